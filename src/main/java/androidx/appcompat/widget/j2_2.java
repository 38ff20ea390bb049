package androidx.appcompat.widget;

/** The three-value state that app.mlkit.logging.ToolbarStateHolder keeps (EMPTY holds three nulls); no member is named by any caller. */
public final class j2_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public j2_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
