/*
 * Decides from stored preferences whether the in-app review popup may appear. It also holds the
 * pending review, which ReviewRequestListener sets, and the popup.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;

import app.rubric.NetworkRepository;
import app.types.ReleaseReader;

import hb.a_2;

import app.mlkit.logging.l8_2;

public final class ReviewPopupManager {
    public a_2 pendingReview;
    public b9.x_2 popup;
    public final NetworkRepository preferences;

    public ReviewPopupManager(NetworkRepository networkRepository) {
        l8_2.k(networkRepository, "preferenceHelper");
        this.preferences = networkRepository;
    }

    /**
     * Once the stored date has passed, clears the shown flag so the popup becomes eligible again.
     * Returns true only when the flag is false and the date is strictly before the second clock
     * read. With no stored values, the date 0 is in the past, so the result is true.
     */
    public final boolean shouldShowReviewPopup() {
        NetworkRepository networkRepository = this.preferences;
        long j = networkRepository.sharedPreferences.getLong("DATE_AFTER_ONE_MONTH_TO_SHOW_POPUP", 0L);
        long jCurrentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = networkRepository.sharedPreferences;
        if (j < jCurrentTimeMillis) {
            sharedPreferences.edit().putBoolean("IS_IN_APP_REVIEW_POPUP_SHOWN", false).apply();
        }
        return (sharedPreferences.getBoolean("IS_IN_APP_REVIEW_POPUP_SHOWN", false) || sharedPreferences.getLong("DATE_AFTER_ONE_MONTH_TO_SHOW_POPUP", 0L) >= System.currentTimeMillis()) ? false : true;
    }
}
