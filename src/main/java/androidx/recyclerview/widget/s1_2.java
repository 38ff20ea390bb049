package androidx.recyclerview.widget;

import android.view.View;

/** Minified RecyclerView.ViewHolder. */
public abstract class s1_2 extends RecyclerView.ViewHolder {
    public s1_2(View itemView) {
        super(itemView);
    }
}
