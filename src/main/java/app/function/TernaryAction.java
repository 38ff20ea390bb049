/*
 * Three-argument callback over untyped Objects; unlike its siblings it extends only a_2.
 */
package app.function;

import yg.a_2;

public interface TernaryAction extends a_2 {
    Object invoke(Object first, Object second, Object third);
}
