/*
 * Builds a two-button alert dialog: n fills an AlertBuilder's params with a title ending in
 * SurveyDefaults.appName, a message and upper-cased button labels. The positive button starts the
 * store intent through PlayStoreClickListener. The negative one hands off to a PreferencesHolder
 * created with this fragment.
 */
package app.ui.spinner;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q_2;

import app.survey.SurveyDefaults;
import app.rubric.AlertBuilder;
import app.dialog.AlertParams;
import app.tracking.PreferencesHolder;

import com.tornetec.android.afpress.R;

public class PlayStoreDialogFragment extends q_2 {
    @Override
    public final Dialog n() {
        FragmentActivity activity = getActivity();

        AlertBuilder dialogBuilder = new AlertBuilder(activity);
        // The app name is appended after a single space to the localized title.
        String title = activity.getString(R.string.usa_dialog_playstore_title) + " " + SurveyDefaults.appName;
        AlertParams params = dialogBuilder.params;
        params.title = title;
        String message = activity.getString(R.string.usa_dialog_playstore_message);
        params.message = message;
        // Labels are upper-cased using the default locale's rules.
        String positiveText = activity.getString(R.string.usa_dialog_playstore_positive).toUpperCase();
        PlayStoreClickListener positiveListener = new PlayStoreClickListener(activity);
        params.positiveButtonText = positiveText;
        params.positiveButtonListener = positiveListener;
        String negativeText = activity.getString(R.string.usa_dialog_playstore_negative).toUpperCase();
        PreferencesHolder negativeListener = new PreferencesHolder(this, 1);
        params.negativeButtonText = negativeText;
        params.negativeButtonListener = negativeListener;

        return dialogBuilder.create();
    }
}
