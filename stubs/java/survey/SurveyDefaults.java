// Stands in for the feedback-form SDK's default form theme (the SDK is not served here).
package survey;

import android.graphics.Color;

import app.feedback.ButtonStyle;
import app.feedback.FontConfig;
import app.feedback.MoodOptions;
import app.feedback.MoodSelector;

public final class SurveyDefaults {
    /** Grey hints, black text, blue accent; the default fonts and mood icons. */
    public static final MoodSelector defaultMoodSelector = new MoodSelector(
            new ButtonStyle(0, 0, 0, Color.GRAY, Color.rgb(0, 33, 87), 0, Color.BLACK),
            new FontConfig(), new MoodOptions());

    private SurveyDefaults() {
    }
}
