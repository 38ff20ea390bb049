/*
 * Abstract hook that writes a given Exception to a given PrintStream.
 */
package app.mlkit.logging;

import java.io.PrintStream;

public abstract class ExceptionPrinter {
    public abstract void printException(Exception exc, PrintStream printStream);
}
