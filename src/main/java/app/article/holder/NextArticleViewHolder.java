/*
 * Fills the next-article cell from a NextArticleModel with a cover image, title, reading time and
 * separator, or with an advertisement label instead. The constructor resolves eight required child
 * views into a NextArticleBinding. bindContent wires one shared click handler to six views, sets
 * content and visibility, and calls bindModel, which colours the views for the light, dark or
 * default display mode. bindStyle reruns only that colouring and leaves the content untouched.
 * Other model types are logged and ignored.
 */
package app.article.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.data.DataExtKt;
import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.feature.article.model.NextArticleModel;
import com.evdarix.onereader.feature.base.view.OrTextView;
import com.evdarix.onereader.utils.ViewExtKt;

import app.article.ArticleItem;
import app.article.ArticleViewHolder;
import app.summary.NextArticleBinding;
import app.ui3.ClickHandler;
import colors.ColorCompat;
import d0.PermissionCompat;
import facecrop.FaceCropTransformation;
import app.content.ArticleContentItem;
import app.mlkit.logging.l8_2;
import transforms.CornerTransformation;
import yg.n_2;

/**
 * View holder for the "next article" cell shown at the end of an article.
 */
public final class NextArticleViewHolder extends ArticleViewHolder {
    public static final String TAG = NextArticleViewHolder.class.getSimpleName();

    public final NextArticleBinding binding;

    public NextArticleViewHolder(View itemView) {
        super(itemView);
        // id is reassigned before each lookup. When a lookup yields null, control falls through to
        // the throw at the end, which reports that first missing view by its resource name.
        int id = R.id.articleTitle;
        OrTextView articleTitle = (OrTextView) com.facebook.imagepipeline.nativecode.b_2.k(itemView, id);
        if (articleTitle != null) {
            id = R.id.coverImage;
            ImageView coverImage = (ImageView) com.facebook.imagepipeline.nativecode.b_2.k(itemView, id);
            if (coverImage != null) {
                id = R.id.next;
                OrTextView next = (OrTextView) com.facebook.imagepipeline.nativecode.b_2.k(itemView, id);
                if (next != null) {
                    id = R.id.next_button;
                    AppCompatImageView nextIcon = (AppCompatImageView) com.facebook.imagepipeline.nativecode.b_2.k(itemView,
                            id);
                    if (nextIcon != null) {
                        id = R.id.next_separator;
                        View nextSeparator = com.facebook.imagepipeline.nativecode.b_2.k(itemView, id);
                        if (nextSeparator != null) {
                            // itemView is passed twice to the binding, and it must be a
                            // ConstraintLayout or the cast throws.
                            ConstraintLayout root = (ConstraintLayout) itemView;

                            id = R.id.readingTimeGroup;
                            Group readingTimeGroup = (Group) com.facebook.imagepipeline.nativecode.b_2.k(itemView, id);
                            if (readingTimeGroup != null) {
                                id = R.id.reading_time_image;
                                AppCompatImageView readingTimeImage =
                                        (AppCompatImageView) com.facebook.imagepipeline.nativecode.b_2.k(itemView, id);
                                if (readingTimeImage != null) {
                                    id = R.id.reading_time_text;
                                    OrTextView readingTimeText =
                                            (OrTextView) com.facebook.imagepipeline.nativecode.b_2.k(itemView, id);
                                    if (readingTimeText != null) {
                                        this.binding = new NextArticleBinding(root, articleTitle, coverImage, next,
                                                nextIcon, nextSeparator, root, readingTimeGroup, readingTimeImage,
                                                readingTimeText);
                                        // Returning here is the only way the constructor ends
                                        // normally; every null result drops out of the nested
                                        // checks to the exception below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }

    @Override
    public final void bindContent(ArticleContentItem item) {
        ArticleItem model = (ArticleItem) item;
        if (model instanceof NextArticleModel) {
            // Set the click listener
            final ClickHandler clickListener = new ClickHandler(3, model, this);
            binding.rootLayout.setOnClickListener(clickListener);
            binding.articleTitle.setOnClickListener(clickListener);
            binding.coverImage.setOnClickListener(clickListener);
            binding.nextButton.setOnClickListener(clickListener);
            binding.next.setOnClickListener(clickListener);
            binding.readingTimeText.setOnClickListener(clickListener);

            // Bind the views
            boolean isAdvertisement = l8_2.d(((NextArticleModel) model).isAdvertisement(), Boolean.TRUE);
            // The advertisement branch shows only the title, holding the advertisement string, and
            // hides the label, cover and reading-time views. nextSeparator keeps whatever
            // visibility an earlier bind gave it.
            if (isAdvertisement) {
                ViewExtKt.hide(binding.next);
                ViewExtKt.hide(binding.readingTimeGroup);
                ViewExtKt.hide(binding.coverImage);
                ViewExtKt.show(binding.articleTitle);
                ((OrTextView) binding.articleTitle)
                        .setText(binding.root.getContext().getString(R.string.or_next_advertisement));
                ArticleItem it = model;
                bindModel(it);
            } else {
                // Because holders are recycled, the regular branch shows next again explicitly,
                // undoing an earlier advertisement bind. Every other view in this branch is also
                // set shown or hidden on both paths.
                ViewExtKt.show(binding.next);
                // The corner radius comes from the mini_summary_icon_rounded_corners dimension,
                // converted to whole pixels by getDimensionPixelOffset.
                final CornerTransformation topCornersTransformation = new CornerTransformation(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.mini_summary_icon_rounded_corners));
                n_2 readingTimeResult = null;

                // Set the next article cover
                n_2 coverResult;
                if (((NextArticleModel) model).getImageContent() != null) {
                    e6.a_2 builder = com.bumptech.glide.b_2.f(binding.coverImage)
                            .n(DataExtKt.getImageUrl(((NextArticleModel) model).getImageContent()));

                    // With face crop enabled, the face-crop transformation is applied together
                    // with the corner one; otherwise only the corner transformation is used.
                    builder = ((NextArticleModel) model).isFaceCropEnabled()
                            ? builder.x(new FaceCropTransformation(), topCornersTransformation)
                            : builder.v(topCornersTransformation, true);

                    ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) builder).t())
                            .d(s5.p_2.a))
                            .E(binding.coverImage);

                    // The cover and the separator are mutually exclusive: an image hides the
                    // separator, and no image shows the separator in place of the cover.
                    ViewExtKt.hide(binding.nextSeparator);

                    ViewExtKt.show(binding.coverImage);

                    coverResult = n_2.a;
                } else {
                    coverResult = null;
                }

                // coverResult stays null only when there is no image content, which leads to the
                // fallback that hides the cover.
                if (coverResult == null) {
                    ViewExtKt.hide(binding.coverImage);
                    ViewExtKt.show(binding.nextSeparator);
                }

                bindModel(model);

                // Set the next article title
                n_2 titleResult = null;

                // A null title hides the title view; otherwise the Spanned built from the title
                // text is set and shown.
                if (((NextArticleModel) model).getTitle() != null) {
                    ViewExtKt.show(binding.articleTitle);

                    Spanned fromHtml = l0.d_2.b(((NextArticleModel) model).getTitle(), 0, null, null);

                    ((OrTextView) binding.articleTitle).setText(fromHtml);
                    n_2 unit = n_2.a;

                    titleResult = unit;
                }
                if (titleResult == null) {
                    ViewExtKt.hide(binding.articleTitle);
                }

                // Set the reading time
                if (((NextArticleModel) model).getReadingTime() != null) {
                    // The reading time is formatted into the or_reading_time string. A null value
                    // hides the whole group, icon included.
                    ViewExtKt.show(binding.readingTimeGroup);

                    Context context = itemView.getContext();
                    ((OrTextView) binding.readingTimeText).setText(context.getString(R.string.or_reading_time, ((NextArticleModel) model).getReadingTime()));

                    readingTimeResult = n_2.a;
                }
                if (readingTimeResult == null) {
                    ViewExtKt.hide(binding.readingTimeGroup);
                }
            }
        } else {
            // A non-ArticleItem would already have thrown at the cast above, so only other
            // ArticleItem types reach this log.
            Log.d(TAG, "onModelUpdated: model wrong type " + model);
        }

    }

    @Override
    public final void bindStyle(ArticleContentItem item) {
        bindModel((ArticleItem) item);
    }

    public final void bindModel(ArticleItem model) {
        if (!(model instanceof NextArticleModel)) {
            Log.d(TAG, "onModelUpdated: model wrong type " + model);
            return;
        }

        // A display mode that is neither LIGHT nor DARK, including null, falls through to the
        // default colour resource in all three choices below.
        boolean isLight = model.getDisplayMode() == DisplayMode.LIGHT;
        boolean isDark = model.getDisplayMode() == DisplayMode.DARK;

        OrTextView articleTitle = (OrTextView) binding.articleTitle;
        articleTitle.applyLinkColor(model.getDisplayMode());
        OrTextView readingTimeText = (OrTextView) binding.readingTimeText;
        readingTimeText.applyLinkColor(model.getDisplayMode());
        OrTextView next = (OrTextView) binding.next;
        next.applyLinkColor(model.getDisplayMode());

        int tintColorRedID = isLight ? R.color.or_next_article_reading_time_color_light : isDark ?
                R.color.or_next_article_reading_time_color_dark : R.color.or_next_article_reading_time_color;

        // For example, in DARK mode the icon tint is or_next_article_reading_time_color_dark, the
        // button tint comes from or_article_next_article_title_dark and the separator uses
        // or_article_next_article_separator_dark.
        ColorStateList tintColorRed = PermissionCompat.getColorStateList(itemView.getContext(), tintColorRedID);

        int textColorID = isLight ? R.color.or_article_next_article_title_light :
                isDark ? R.color.or_article_next_article_title_dark : R.color.or_article_next_article_title;

        // The title colour resource is resolved to one colour and used only to tint the next
        // button, wrapped by ColorStateList.valueOf; it is not applied to the title view here.
        int textColor = ColorCompat.getColor(itemView.getContext(), textColorID);

        int backgroundColorID = isLight ?  R.color.or_article_next_article_separator_light :
                isDark ? R.color.or_article_next_article_separator_dark : R.color.or_article_next_article_separator;

        int backgroundColor = ColorCompat.getColor(itemView.getContext(), backgroundColorID);

        ((AppCompatImageView) binding.readingTimeImage).setImageTintList(tintColorRed);
        binding.nextSeparator.setBackgroundColor(backgroundColor);
        ((AppCompatImageView) binding.nextButton).setImageTintList(ColorStateList.valueOf(textColor));
    }
}
