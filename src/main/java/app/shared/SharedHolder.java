/*
 * Exposes one InitCallback created at interface initialization and shared by every user.
 */
package app.shared;

import app.common.InitCallback;

public interface SharedHolder {

    public static final InitCallback sharedInstance = new InitCallback();
}
