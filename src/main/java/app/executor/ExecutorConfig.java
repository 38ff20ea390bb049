package app.executor;

import android.view.View;

import com.tornetec.android.afpress.R;

import app.article.ui.SearchCounterViewHolder;
import app.function.BinaryAction;
import app.function.NoArgAction;
import app.image2.ImageRequestCallback;

import kotlin.Unit;

/**
 * Lazy view lookups of the summary rows, by kind: 27 finds the search result counter's text; 26
 * tells a cover load's TileAction (ImageRequestCallback kind 3) that no bitmap came.
 */
public final class ExecutorConfig implements NoArgAction {
    public final Object target;
    public final int kind;

    public ExecutorConfig(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 26: {
                ((BinaryAction) ((ImageRequestCallback) target).target).invoke(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                View view = ((SearchCounterViewHolder) target).view;
                return view.findViewById(R.id.or_summary_search_result_count);
            }
        }
    }
}
