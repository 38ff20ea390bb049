/*
 * Passes user changes of the rating bar to the field's presenter as whole star counts, never below
 * 1.
 */
package app.feedback.ui;

import android.widget.RatingBar;

import app.form.ClampedIntBinding;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingField ratingField;

    public RatingChangeListener(RatingField ratingField) {
        this.ratingField = ratingField;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float v, boolean fromUser) {
        // Only user changes pass through, so the setRating call below does not loop back into the
        // presenter.
        if (fromUser) {
            // A rating under one star, such as 0.0 after dragging fully left, is stored as 1 and
            // the bar snaps back to one star.
            if (v >= 1.0f) {
                ((ClampedIntBinding) this.ratingField.presenter).setClampedValue((int) v);
            } else {
                ((ClampedIntBinding) this.ratingField.presenter).setClampedValue(1);
                this.ratingField.ratingBar.setRating(1.0f);
            }
        }
    }
}
