package androidx.databinding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Merged observer lambdas, chosen by kind. Kind 2 watches a LiveData once: it stops observing
 * source and hands the first value to observer. Kind 1 (MediaDetailActivity.observeScaleType's
 * observer) is not written yet, so it leaves the view as it is.
 */
public final class h_2 implements Observer<Object> {
    public final int kind;
    public final Object observer;
    public final Object source;

    public h_2(int kind, Object observer, Object source) {
        this.kind = kind;
        this.observer = observer;
        this.source = source;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2:
                ((LiveData<?>) source).removeObserver(this);
                ((Observer<Object>) observer).onChanged(value);
                return;
            default:
        }
    }
}
