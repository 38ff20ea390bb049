package app.prefetch;

/**
 * A reference to the reader fragment that owns a page strip; ClickHandler kind 4 reads it when a
 * page is tapped.
 */
public final class OwnerRef {
    public final Object owner;

    public OwnerRef(Object owner) {
        this.owner = owner;
    }
}
