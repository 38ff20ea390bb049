package androidx.recyclerview.widget;

/** Minified RecyclerView.State, wrapping the library's: b() is getItemCount(). */
public final class p1_2 {
    public final RecyclerView.State state;

    public p1_2(RecyclerView.State state) {
        this.state = state;
    }

    public final int b() {
        return state.getItemCount();
    }
}
