/*
 * Holds nothing: a ValueHolder whose value is always null, constructible only within app.holder.
 */
package app.holder;

public final class EmptyHolder extends ValueHolder {

    protected EmptyHolder() {
        super(null);
    }

}
