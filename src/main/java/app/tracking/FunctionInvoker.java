/*
 * Callback that runs a named function with a map of arguments and returns any result.
 */
package app.tracking;

import java.util.HashMap;

public interface FunctionInvoker {
    Object invoke(String name, HashMap params);
}
