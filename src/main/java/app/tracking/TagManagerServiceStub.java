package app.tracking;

/** Service side of TagManagerService; id is its class-loading marker. */
public final class TagManagerServiceStub {
    public static final int id = 0;
}
