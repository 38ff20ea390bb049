/*
 * Binds an article's native text model to a DropCapView held in the item's ConstraintLayout root.
 * The constructor fails at once when the drop-cap view is absent. bindContent sets the text and
 * then applies styling through bindModel, while bindStyle reapplies only the styling, so a style
 * change keeps the current text. Models of any other ArticleItem type are logged and ignored.
 */
package app.article.holder;

import android.content.res.Resources;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.feature.article.model.ArticleNativeTextModel;
import com.evdarix.onereader.feature.base.view.DropCapView;

import app.article.ArticleItem;
import app.article.ArticleViewHolder;
import app.function.UnaryAction;
import app.image3.MultiRoleHolder;
import app.ui2.ClickDispatcher;
import clicks.ClickForwarder;
import app.content.ArticleContentItem;

public final class NativeArticleViewHolder extends ArticleViewHolder {
    public static final String TAG = NativeArticleViewHolder.class.getSimpleName();

    public final MultiRoleHolder binding;

    public NativeArticleViewHolder(View itemView) {
        super(itemView);

        int id = R.id.article_native_drop_cap_text;
        // The id is kept in a local so the exception below can name the missing view by its
        // resource name.
        DropCapView dropCapView = (DropCapView) com.facebook.imagepipeline.nativecode.b_2.k(itemView, id);
        if (dropCapView == null) {
            Resources resources = itemView.getResources();
            String name = resources.getResourceName(id);

            throw new NullPointerException("Missing required view with ID: " + name);
        } else {
            // itemView must itself be the ConstraintLayout root; any other view type throws
            // ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) itemView;
            this.binding = new MultiRoleHolder(7, root, dropCapView);
        }

    }

    @Override
    public final void bindContent(ArticleContentItem item) {
        // The cast comes before the type test, so an item that is not an ArticleItem throws
        // ClassCastException instead of being logged.
        ArticleItem model = (ArticleItem) item;
        if (model instanceof ArticleNativeTextModel) {
            ((DropCapView) binding.second).setText(((ArticleNativeTextModel) model).getContent());
            bindModel(model);
        } else {
            Log.d(TAG, "onModelBound: model wrong type " + model);
        }
    }

    @Override
    public final void bindStyle(ArticleContentItem item) {
        bindModel((ArticleItem) item);
    }

    public final void bindModel(ArticleItem model) {
        if (!(model instanceof ArticleNativeTextModel)) {
            Log.d(TAG, "onModelUpdated: model wrong type " + model);
            return;
        }
        DropCapView dropCapView = (DropCapView) binding.second;

        // Null multipliers leave the view's current spacing and size unchanged rather than
        // resetting them.
        Number lineSpacingMultiplier = model.getLineSpacingMultiplier();
        if (lineSpacingMultiplier != null) {
            dropCapView.setLineSpacingMultiplier(lineSpacingMultiplier.doubleValue());
        }

        Number textSizeMultiplier = model.getTextSizeMultiplier();
        if (textSizeMultiplier != null) {
            dropCapView.setTextSizeMultiplier(textSizeMultiplier.doubleValue());
        }

        // When the model has no toggle listener, the view keeps whatever click listener an earlier
        // bind installed. The lambda ignores the clicked view and invokes the action with null.
        final UnaryAction toggleNavListener = model.getOnToggleNavListener();
        if (toggleNavListener != null) {
            View.OnClickListener dispatcher = clicked -> toggleNavListener.invoke(null);
            dropCapView.setOnClickListener(new ClickForwarder(dispatcher, 2));
        }

        DisplayMode mode = model.getDisplayMode();
        // The display mode must be non-null, since ordinal() is read from it. Ordinal 0 picks
        // darkTextColor, 1 picks lightTextColor and 2 picks defaultTextColor.
        int ordinal = mode.ordinal();
        Paint dropCapPaint = dropCapView.dropCapPaint;
        Paint textPaint = dropCapView.textPaint;
        // Both paints take the colour picked for the display mode
        int color;
        switch (ordinal) {
            case 2:
                textPaint.setColor(dropCapView.defaultTextColor);
                color = dropCapView.defaultTextColor;
                break;
            case 1:
                textPaint.setColor(dropCapView.lightTextColor);
                color = dropCapView.lightTextColor;
                break;
            case 0:
                textPaint.setColor(dropCapView.darkTextColor);
                color = dropCapView.darkTextColor;
                break;
            // Any other ordinal returns before touching either paint, so both keep their previous
            // colours.
            default:
                return;
        }
        dropCapPaint.setColor(color);
    }
}
