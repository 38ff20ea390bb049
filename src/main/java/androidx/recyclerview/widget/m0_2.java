package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.List;

/**
 * Minified ListAdapter. The library's abstract methods call the minified ones that subclasses
 * override: m is getItemViewType, o onBindViewHolder, p onCreateViewHolder, s onViewRecycled,
 * t getItem; v(list) and v.b(list, callback) submit a list.
 */
public abstract class m0_2 extends ListAdapter<Object, s1_2> {
    public final Differ v = new Differ();

    protected m0_2(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    public int m(int position) {
        return super.getItemViewType(position);
    }

    public abstract void o(s1_2 holder, int position);

    public abstract s1_2 p(RecyclerView parent, int viewType);

    public void s(s1_2 holder) {
    }

    /** getItemCount, under the name the summary adapters call. */
    public final int k() {
        return getItemCount();
    }

    public final Object t(int position) {
        return getItem(position);
    }

    public final void v(List list) {
        v.b(list, null);
    }

    @Override
    public final int getItemViewType(int position) {
        return m(position);
    }

    @Override
    public final void onBindViewHolder(s1_2 holder, int position) {
        o(holder, position);
    }

    @Override
    public final s1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return p((RecyclerView) parent, viewType);
    }

    @Override
    public final void onViewRecycled(s1_2 holder) {
        s(holder);
    }

    /** The adapter's list differ; f is the list it shows. */
    public final class Differ {
        public List f = java.util.Collections.emptyList();

        public final void b(List list, Runnable commitCallback) {
            mDiffer.submitList(list, () -> {
                f = getCurrentList();
                if (commitCallback != null) {
                    commitCallback.run();
                }
            });
        }
    }
}
