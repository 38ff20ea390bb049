/*
 * Builds a five-star rating bar inside the field's container, tinted with the form media's style
 * colour and optionally drawn with a tiled mood drawable. A RatingChangeListener writes user
 * choices back into the ClampedIntBinding presenter, and the shown value comes from the
 * presenter's form field read as a StarRatingItem. updateText creates ratingBar, so refreshValue,
 * which uses it, depends on updateText having run first.
 */
package app.feedback.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.tornetec.android.afpress.R;

import app.form.ClampedIntBinding;
import app.form2.FieldPresenter;
import app.forms.model.FormField;
import app.survey.item.StarRatingItem;
import ui.field.FieldLayout;

public final class RatingField extends FieldLayout {
    /**
     * Assigned in updateText and read by refreshValue and RatingChangeListener.
     */
    public RatingBar ratingBar;

    public RatingField(Context context, ClampedIntBinding clampedIntBinding) {
        super(context, clampedIntBinding);
    }

    @Override
    public final void refreshValue() {
        // The bar is resynchronised from the stored integer only when resetEnabled is set.
        if (resetEnabled) {
            ratingBar.setRating(((Integer) ((StarRatingItem) ((ClampedIntBinding) this.presenter).formField).value).intValue());
        }
    }

    @Override
    public final void updateText() {
        Context themeWrapper = new ContextThemeWrapper(getContext(), R.style.CustomRatingBar);
        this.ratingBar = new RatingBar(themeWrapper, null, 0);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(getParametersMatchWrap());
        this.container.addView(layout);
        layout.setGravity(Gravity.START);

        // Five stars, a maximum of 5 and a step of 1 keep every reported rating a whole number
        // from 0 to 5.
        this.ratingBar.setNumStars(5);
        this.ratingBar.setMax(5);
        this.ratingBar.setStepSize(1.0f);

        FieldPresenter fieldPresenter = (ClampedIntBinding) this.presenter;
        int accentColor = fieldPresenter.formField.media.style.color;

        LayerDrawable layerDrawable = (LayerDrawable) this.ratingBar.getProgressDrawable();
        // All three layers of the progress drawable get the same colour, so empty, secondary and
        // filled stars share one tint.
        layerDrawable.getDrawable(0).setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
        layerDrawable.getDrawable(1).setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
        layerDrawable.getDrawable(2).setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);

        FormField formField = fieldPresenter.formField;
        // createMoodDrawable is called twice, once to test for null and once for the drawable that
        // replaces the tinted one.
        if (formField.media.createMoodDrawable(getContext()) != null) {
            this.ratingBar.setProgressDrawableTiled(formField.media.createMoodDrawable(getContext()));
        }

        this.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        layout.addView(this.ratingBar);

        int rating = ((Integer) ((StarRatingItem) fieldPresenter.formField).value).intValue();
        // Values of -1 or below leave the bar at zero stars; a stored 3, for example, fills three
        // stars.
        if (rating > -1) {
            this.ratingBar.setRating(rating);
        }
    }
}
