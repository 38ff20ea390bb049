/*
 * checkNotNulls passes both arguments, each labelled with its name, to l8_2.k.
 */
package app.mlkit.logging;

import app.mlkit.logging.l8_2;

public abstract class Preconditions {
    public static void checkNotNulls(Object reference, String message) {
        l8_2.k(reference, "reference");
        l8_2.k(message, "message");
    }
}
