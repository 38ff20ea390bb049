package tracking;

/** Stands in for Tag Manager's interceptor of analytics events. */
public final class TagManagerEventInterceptor {
    public final TagManager tagManager;

    public TagManagerEventInterceptor(TagManager tagManager) {
        this.tagManager = tagManager;
    }
}
