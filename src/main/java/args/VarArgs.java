/*
 * Holds a variable-length argument list as one public array field.
 */
package args;

public final class VarArgs {
    public final Object[] values;

    public VarArgs(Object... values) {
        this.values = values;
    }
}
