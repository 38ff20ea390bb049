package androidx.recyclerview.widget;

/** Minified PagerSnapHelper: a(recyclerView) attaches it. */
public class r0_2 extends PagerSnapHelper {
    public final void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
