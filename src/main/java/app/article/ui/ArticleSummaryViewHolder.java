/*
 * Binds an article summary model to a list row: bindContent fills the rubric, title, subtitle,
 * bookmark icon, reading time, image and click handler, and bindStyle recolors the same views for
 * the item's display mode. Each child view is resolved lazily on first access through its delegate
 * field and cast to its widget type by the getters. bindContent keeps the image callback it hands
 * to the loader in imageRequest, and onReset detaches that callback before the row is bound again.
 * Models of any other type are only logged, and the views keep what they showed before.
 */
package app.article.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.y_2;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.x_2;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.utils.ViewExtKt;

import app.article.holder.ArticlesPageViewHolder;
import app.content.ArticleContentItem;
import app.assets.UiThreadListener;
import callbacks2.ClickActionListener;
import app.dialog.ModelClickListener;
import app.function.BinaryAction;
import app.function.NoArgAction;
import app.html.HtmlText;
import app.image.DefaultIconTransform;
import app.image.IconTransform;
import app.image.RoundedCornersTransform;
import app.image.transform.ArticleIconTransform;
import app.item.ItemParser;
import app.lazy.Assertions;
import app.permission.PermissionCompat;
import app.summary2.SummaryItem;
import app.summary2.SummaryType;
import app.summary2.SummaryViewHolder;
import app.summary2.model.ArticleSummaryModel;
import app.text.HtmlSpans;
import app.theme.DisplayModeMappings;
import app.util.ResourceColors;
import app.widget.TintUtils;

import app.mlkit.logging.l8_2;
import app.mlkit.logging.t4_2;

import yg.k_2;
import yg.n_2;

public final class ArticleSummaryViewHolder extends SummaryViewHolder {

    public static final int NO_FLAGS = 0;

    public final View view;

    // Lazily looked-up child views; the index selects which view is resolved.
    public final k_2 articleTitle$delegate = new k_2(new ArticleSummaryViewLookup(this, 2));

    public final k_2 articleSubtitle$delegate = new k_2(new ArticleSummaryViewLookup(this, 1));

    public final k_2 rubricTextView$delegate = new k_2(new ArticleSummaryViewLookup(this, 7));

    public final k_2 readingTimeIcon$delegate = new k_2(new ArticleSummaryViewLookup(this, 5));

    public final k_2 readingTimeText$delegate = new k_2(new ArticleSummaryViewLookup(this, 6));

    public final k_2 bookmarkImage$delegate = new k_2(new ArticleSummaryViewLookup(this, 3));

    public final k_2 articleImage$delegate = new k_2(new ArticleSummaryViewLookup(this, 0));

    public final k_2 readingGroup$delegate = new k_2(new ArticleSummaryViewLookup(this, 4));

    public final k_2 separator$delegate = new k_2(new ArticleSummaryViewLookup(this, 8));

    /**
     * Callback passed to the image loader by the latest bindContent that had an imageLoader. A
     * bind without a loader leaves this field untouched, so it keeps its earlier value until
     * onReset clears it.
     */
    public UiThreadListener imageRequest;

    public ArticleSummaryViewHolder(View view) {
        super(view);
        this.view = view;
    }

    /**
     * The getters cast the lazily resolved value to the expected widget type. A layout whose view
     * has a different type would surface here as a ClassCastException, on first use rather than at
     * construction.
     */
    public final TextView getArticleTitle() {
        Object value = this.articleTitle$delegate.getValue();
        l8_2.j(value, "<get-articleTitle>(...)");
        return (TextView) value;
    }

    public final TextView getArticleSubtitle() {
        Object value = this.articleSubtitle$delegate.getValue();
        l8_2.j(value, "<get-articleSubtitle>(...)");
        return (TextView) value;
    }

    public final TextView getRubricTextView() {
        Object value = this.rubricTextView$delegate.getValue();
        l8_2.j(value, "<get-rubricTextView>(...)");
        return (TextView) value;
    }

    public final ImageView getBookmarkImage() {
        Object value = this.bookmarkImage$delegate.getValue();
        l8_2.j(value, "<get-bookmarkImage>(...)");
        return (ImageView) value;
    }

    public final ImageView getArticleImage() {
        Object value = this.articleImage$delegate.getValue();
        l8_2.j(value, "<get-articleImage>(...)");
        return (ImageView) value;
    }

    @Override
    public final void onReset() {
        // The loader still holds the UiThreadListener it was given in bindContent, so detaching
        // its wrapped listener matters as well as dropping this field.
        UiThreadListener uiThreadListener = this.imageRequest;
        if (uiThreadListener != null) {
            uiThreadListener.wrappedListener = null;
        }
        this.imageRequest = null;
    }

    @Override
    public final void bindContent(ArticleContentItem articleContentItem) {
        n_2 unit;
        SummaryItem summaryItem = (SummaryItem) articleContentItem;
        // Only ArticleSummaryModel is bound; any other SummaryItem falls through to the log at the
        // end. An argument that is not a SummaryItem fails the cast above with a
        // ClassCastException before this check.
        if (summaryItem instanceof ArticleSummaryModel) {
            View view = this.itemView;
            Context context = view.getContext();
            // The separator is either visible (View.VISIBLE, 0) or removed from layout (View.GONE,
            // 8), not merely invisible, so a hidden divider takes no space.
            Object value = this.separator$delegate.getValue();
            l8_2.j(value, "<get-separator>(...)");
            ((View) value).setVisibility(summaryItem.showDivider ? 0 : 8);
            TextView rubricTextView = getRubricTextView();
            ArticleSummaryModel articleSummaryModel = (ArticleSummaryModel) summaryItem;
            String str = articleSummaryModel.rubric;
            Spanned rubric;
            // The rubric is decoded as HTML with flags 0 and no image getter or tag handler. A
            // null rubric sets null text, which clears whatever a previous binding left in the
            // reused view.
            if (str != null) {
                rubric = HtmlText.fromHtml(str, 0, null, null);
                l8_2.j(rubric, "fromHtml(this, flags, imageGetter, tagHandler)");
            } else {
                rubric = null;
            }
            rubricTextView.setText(rubric);
            TextView articleTitle = getArticleTitle();
            String str2 = articleSummaryModel.title;
            Spanned title;
            // Title and subtitle go through HtmlSpans.parse with the view's context rather than
            // the plain HTML decoding used for the rubric; null again clears the field.
            if (str2 != null) {
                View view2 = this.view;
                Context context2 = view2.getContext();
                l8_2.j(context2, "view.context");
                title = HtmlSpans.parse(context2, str2);
            } else {
                title = null;
            }
            articleTitle.setText(title);
            TextView articleSubtitle = getArticleSubtitle();
            String str3 = articleSummaryModel.subtitle;
            Spanned subtitle;
            if (str3 != null) {
                View view3 = this.view;
                Context context3 = view3.getContext();
                l8_2.j(context3, "view.context");
                subtitle = HtmlSpans.parse(context3, str3);
            } else {
                subtitle = null;
            }
            articleSubtitle.setText(subtitle);
            // The ItemParser task is posted to the title view's queue rather than run here, so it
            // runs after this bind has returned and the new title text is already set.
            getArticleTitle().post(new ItemParser(3, 1, this));
            Boolean bool = Boolean.TRUE;
            Boolean bool2 = articleSummaryModel.bookmarked;
            Integer bookmarkIcon;
            // bookmarked is a three-state Boolean: TRUE and FALSE each select a drawable resource,
            // and null leaves bookmarkIcon null so the icon is hidden.
            if (l8_2.d(bool2, bool)) {
                bookmarkIcon = 2131165381;
            } else if (l8_2.d(bool2, Boolean.FALSE)) {
                bookmarkIcon = 2131165380;
            } else {
                bookmarkIcon = null;
            }
            n_2 unit2 = null;
            if (bookmarkIcon != null) {
                int intValue = bookmarkIcon.intValue();
                ViewExtKt.show(getBookmarkImage());
                getBookmarkImage().setImageResource(intValue);
                // The click listener is replaced on every bind with one tied to this model, so a
                // reused row never acts on the previous article.
                getBookmarkImage().setOnClickListener(new ModelClickListener(articleSummaryModel, 9));
                unit = n_2.a;
            } else {
                unit = null;
            }
            // unit records whether the non-null branch ran; null means the view must be hidden.
            // The same variable is reused for the reading time and image steps below.
            if (unit == null) {
                ViewExtKt.hide(getBookmarkImage());
            }
            k_2 readingGroupLazy = this.readingGroup$delegate;
            String str4 = articleSummaryModel.readingTime;
            // For a readingTime of "5", the or_reading_time string is formatted with "5" as its
            // only argument. The constraint Group is then shown or hidden as a unit, and a null
            // readingTime leaves the old text in place but hidden.
            if (str4 != null) {
                Object value2 = this.readingTimeText$delegate.getValue();
                l8_2.j(value2, "<get-readingTimeText>(...)");
                ((TextView) value2).setText(view.getContext().getString(R.string.or_reading_time, str4));
                Object value3 = readingGroupLazy.getValue();
                l8_2.j(value3, "<get-readingGroup>(...)");
                ViewExtKt.show((Group) value3);
                unit = n_2.a;
            } else {
                unit = null;
            }
            if (unit == null) {
                Object value4 = readingGroupLazy.getValue();
                l8_2.j(value4, "<get-readingGroup>(...)");
                ViewExtKt.hide((Group) value4);
            }
            BinaryAction binaryAction = articleSummaryModel.imageLoader;
            // With a loader, a placeholder drawable is set first (the big holder for
            // ARTICLE_BIG_IMAGE, the regular one otherwise), and the same id is passed into the
            // callback. The loader is then started with a UiThreadListener that wraps the icon and
            // corner transforms.
            if (binaryAction != null) {
                ViewExtKt.show(getArticleImage());
                int intValue2;
                if (summaryItem.getType() == SummaryType.ARTICLE_BIG_IMAGE) {
                    intValue2 = R.drawable.or_summary_big_article_holder;
                } else {
                    intValue2 = R.drawable.or_summary_article_holder;
                }
                getArticleImage().setImageResource(intValue2);
                IconTransform iconTransform;
                if (articleSummaryModel.useArticleIconTransform) {
                    iconTransform = new ArticleIconTransform();
                } else {
                    iconTransform = new DefaultIconTransform();
                }
                // getDimensionPixelOffset truncates the corner radius to whole pixels, for example
                // 6.5px becomes 6.
                int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(R.dimen.mini_summary_icon_rounded_corners);
                RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(dimensionPixelOffset);
                UiThreadListener uiThreadListener = new UiThreadListener(new y_2(context, intValue2, iconTransform, roundedCornersTransform, this));
                binaryAction.invoke(context, uiThreadListener);
                // The listener is stored only after invoke returns, so onReset can reach it; any
                // result delivered inside invoke itself arrives before this assignment.
                this.imageRequest = uiThreadListener;
                unit = n_2.a;
            } else {
                unit = null;
            }
            // Without a loader the image view is hidden, and imageRequest is not replaced.
            if (unit == null) {
                ViewExtKt.hide(getArticleImage());
            }
            NoArgAction noArgAction = articleSummaryModel.onClick;
            // A null onClick removes the row's listener, so a row bound earlier with a handler
            // does not keep it after being reused.
            if (noArgAction != null) {
                view.setOnClickListener(new ClickActionListener(noArgAction, 3));
                unit2 = n_2.a;
            }
            if (unit2 == null) {
                view.setOnClickListener(null);
                return;
            }
            return;
        }
        Log.e(ArticlesPageViewHolder.TAG, "onModelBound: model wrong type " + articleContentItem);
    }

    /**
     * Each view's color comes from the same switch-map lookup on the display mode's ordinal:
     * entries 1, 2 and 3 pick the base, _light and _dark resources, and any other value throws.
     * Views are recolored one after another, so a throw leaves the views styled before it updated
     * and the rest unchanged.
     */
    @Override
    public final void bindStyle(ArticleContentItem articleContentItem) {
        int intValue;
        SummaryItem summaryItem = (SummaryItem) articleContentItem;
        l8_2.k(summaryItem, "model");
        Context context = this.itemView.getContext();
        DisplayMode displayMode = summaryItem.getDisplayMode();
        Object value = this.separator$delegate.getValue();
        l8_2.j(value, "<get-separator>(...)");
        View view = (View) value;
        DisplayMode separatorDisplayMode = summaryItem.getDisplayMode();
        l8_2.j(context, "context");
        // The separator background color comes from the display mode read by a second
        // getDisplayMode call, not from the displayMode local.
        view.setBackgroundColor(t4_2.k(separatorDisplayMode, context));
        TextView articleTitle = getArticleTitle();
        l8_2.k(displayMode, "<this>");
        int[] switchMap = DisplayModeMappings.$SwitchMap$com$evdarix$onereader$data$DisplayMode;
        switch (switchMap[displayMode.ordinal()]) {
            case 1:
                intValue = R.color.or_summary_article_title_tint;
                break;
            case 2:
                intValue = R.color.or_summary_article_title_tint_light;
                break;
            case 3:
                intValue = R.color.or_summary_article_title_tint_dark;
                break;
            default:
                throw new x_2((Assertions) null);
        }
        Object lock = PermissionCompat.lock;
        articleTitle.setTextColor(ResourceColors.getColor(context, intValue));
        TextView articleSubtitle = getArticleSubtitle();
        switch (switchMap[displayMode.ordinal()]) {
            case 1:
                intValue = R.color.or_summary_article_subtitle_tint;
                break;
            case 2:
                intValue = R.color.or_summary_article_subtitle_tint_light;
                break;
            case 3:
                intValue = R.color.or_summary_article_subtitle_tint_dark;
                break;
            default:
                throw new x_2((Assertions) null);
        }
        articleSubtitle.setTextColor(ResourceColors.getColor(context, intValue));
        TextView rubricTextView = getRubricTextView();
        switch (switchMap[displayMode.ordinal()]) {
            case 1:
                intValue = R.color.or_rubric_tint;
                break;
            case 2:
                intValue = R.color.or_rubric_tint_light;
                break;
            case 3:
                intValue = R.color.or_rubric_tint_dark;
                break;
            default:
                throw new x_2((Assertions) null);
        }
        rubricTextView.setTextColor(ResourceColors.getColor(context, intValue));
        View rubricTextView2 = getRubricTextView();
        switch (switchMap[displayMode.ordinal()]) {
            case 1:
                intValue = R.color.or_summary_article_rubric_background;
                break;
            case 2:
                intValue = R.color.or_summary_article_rubric_background_light;
                break;
            case 3:
                intValue = R.color.or_summary_article_rubric_background_dark;
                break;
            default:
                throw new x_2((Assertions) null);
        }
        // The rubric background is tinted with a single color, and SRC_OVER draws that tint over
        // the background drawable instead of the default SRC_IN masking.
        ColorStateList valueOf = ColorStateList.valueOf(ResourceColors.getColor(context, intValue));
        l8_2.j(valueOf, "when (this) {\n        Di\u2026.getColor(context, it)) }");
        rubricTextView2.setBackgroundTintList(valueOf);
        getRubricTextView().setBackgroundTintMode(PorterDuff.Mode.SRC_OVER);
        switch (switchMap[displayMode.ordinal()]) {
            case 1:
                intValue = R.color.or_summary_article_reading_time_tint;
                break;
            case 2:
                intValue = R.color.or_summary_article_reading_time_tint_light;
                break;
            case 3:
                intValue = R.color.or_summary_article_reading_time_tint_dark;
                break;
            default:
                throw new x_2((Assertions) null);
        }
        // One ColorStateList serves as both the reading-time icon tint and the reading-time text
        // color, so the two always match.
        ColorStateList valueOf2 = ColorStateList.valueOf(ResourceColors.getColor(context, intValue));
        l8_2.j(valueOf2, "when (this) {\n        Di\u2026.getColor(context, it)) }");
        Object value2 = this.readingTimeIcon$delegate.getValue();
        l8_2.j(value2, "<get-readingTimeIcon>(...)");
        TintUtils.tint((ImageView) value2, valueOf2);
        Object value3 = this.readingTimeText$delegate.getValue();
        l8_2.j(value3, "<get-readingTimeText>(...)");
        ((TextView) value3).setTextColor(valueOf2);
        ImageView bookmarkImage = getBookmarkImage();
        switch (switchMap[displayMode.ordinal()]) {
            case 1:
                intValue = R.color.or_summary_article_bookmark_tint;
                break;
            case 2:
                intValue = R.color.or_summary_article_bookmark_tint_light;
                break;
            case 3:
                intValue = R.color.or_summary_article_bookmark_tint_dark;
                break;
            default:
                throw new x_2((Assertions) null);
        }
        // Unlike the colors above, which are single colors wrapped by valueOf, the bookmark tint
        // is loaded as a full color state list resource, so it can carry per-state colors.
        ColorStateList colorStateList = PermissionCompat.getColorStateList(context, intValue);
        l8_2.h(colorStateList);
        TintUtils.tint(bookmarkImage, colorStateList);
    }
}
