package tracking;

/** Stands in for Tag Manager's listener of analytics events. */
public final class TagManagerEventListener {
    public final TagManager tagManager;

    public TagManagerEventListener(TagManager tagManager) {
        this.tagManager = tagManager;
    }
}
