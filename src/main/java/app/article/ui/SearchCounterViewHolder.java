/*
 * Shows the number of search results in one text view, colored for the item's display mode.
 * bindContent and bindStyle both delegate to bindCounter, so either call sets the text and the
 * color together. The counter view is resolved lazily through counter$delegate on first use.
 * Models other than SearchCounterModel are logged and leave the view unchanged.
 */
package app.article.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.x_2;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.data.DisplayMode;

import app.content.ArticleContentItem;
import app.executor.ExecutorConfig;
import app.lazy.Assertions;
import app.permission.PermissionCompat;
import app.summary2.SummaryItem;
import app.summary2.SummaryViewHolder;
import app.summary2.model.SearchCounterModel;
import app.util.ResourceColors;

import app.mlkit.logging.l8_2;

import yg.k_2;

public final class SearchCounterViewHolder extends SummaryViewHolder {

    public static final String TAG = SearchCounterViewHolder.class.getSimpleName();

    public final View view;

    public final k_2 counter$delegate;

    public SearchCounterViewHolder(View view) {
        super(view);
        this.view = view;
        ExecutorConfig counterLookup = new ExecutorConfig(this, 27);
        this.counter$delegate = new k_2(counterLookup);
    }

    @Override
    public final void bindContent(ArticleContentItem articleContentItem) {
        bindCounter((SummaryItem) articleContentItem);
    }

    /**
     * Styling rebinds the count text as well, since bindCounter always sets both text and color.
     */
    @Override
    public final void bindStyle(ArticleContentItem articleContentItem) {
        SummaryItem summaryItem = (SummaryItem) articleContentItem;
        l8_2.k(summaryItem, "model");
        bindCounter(summaryItem);
    }

    public final void bindCounter(SummaryItem summaryItem) {
        int intValue;
        l8_2.k(summaryItem, "model");
        if (summaryItem instanceof SearchCounterModel) {
            Resources resources = this.itemView.getContext().getResources();
            k_2 counterLazy = this.counter$delegate;
            Object value = counterLazy.getValue();
            l8_2.j(value, "<get-counter>(...)");
            TextView counterView = (TextView) value;
            Object[] formatArgs = new Object[1];
            int count = ((SearchCounterModel) summaryItem).count;
            formatArgs[0] = count;
            // getQuantityString picks the plural form from count and also passes count as the
            // format argument. For example, in English a count of 1 selects the "one" form, while
            // 0 or 12 select the "other" form.
            counterView.setText(resources.getQuantityString(R.plurals.or_summary_search_result_item_count, count, formatArgs));
            Object value2 = counterLazy.getValue();
            l8_2.j(value2, "<get-counter>(...)");
            TextView textView = (TextView) value2;
            DisplayMode displayMode = summaryItem.getDisplayMode();
            View view = this.view;
            Context context = view.getContext();
            l8_2.j(context, "view.context");
            l8_2.k(displayMode, "<this>");
            // The switch is on the enum constant itself: AUTO, LIGHT and DARK pick the base,
            // _light and _dark counter colors, and any other constant throws before the color is
            // set, leaving the new text with the old color.
            switch (displayMode) {
                case AUTO:
                    intValue = R.color.or_summary_search_results_counter_color;
                    break;
                case LIGHT:
                    intValue = R.color.or_summary_search_results_counter_color_light;
                    break;
                case DARK:
                    intValue = R.color.or_summary_search_results_counter_color_dark;
                    break;
                default:
                    throw new x_2((Assertions) null);
            }
            Object lock = PermissionCompat.lock;
            ColorStateList colorStateList = ColorStateList.valueOf(ResourceColors.getColor(context, intValue));
            l8_2.j(colorStateList, "when (this) {\n        Di\u2026.getColor(context, it)) }");
            textView.setTextColor(colorStateList);
            return;
        }
        // The wrong-type path only logs, so a reused view keeps the count and color from its
        // previous binding.
        Log.e(TAG, "onModelBound: model wrong type " + summaryItem);
    }
}
