// Stands in for the feedback-form SDK's entry point (the SDK is not served here): the app sets
// its custom variables in a, then b shows the passive feedback form (fragments.FormFragment) on
// the screen that asked for it. What is sent is kept in sent, with the custom variables it went
// with, in place of the SDK's upload.
package bf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fragments.FormFragment;
import survey.SurveyConfig;

public final class c_2 {
    /** The custom variables sent with each feedback. */
    public static final LinkedHashMap<String, Object> a = new LinkedHashMap<>();

    /** One sent feedback: the form's answers by field name and the custom variables. */
    public static final class Sent {
        public final String appId;
        public final Map<String, List<String>> answers;
        public final Map<String, Object> customVariables;

        Sent(String appId, Map<String, List<String>> answers, Map<String, Object> customVariables) {
            this.appId = appId;
            this.answers = answers;
            this.customVariables = customVariables;
        }
    }

    public static final List<Sent> sent = new ArrayList<>();
    static String appId;

    private c_2() {
    }

    /** Loads the passive feedback form of appId and shows it on the callback's screen. */
    public static void b(Context context, String appId, SurveyConfig callback) {
        c_2.appId = appId;
        FragmentActivity activity = (FragmentActivity) callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isFinishing()) {
                activity.getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, new FormFragment(), "feedbackForm")
                        .commitAllowingStateLoss();
            }
        });
    }

    public static void send(Map<String, List<String>> answers) {
        sent.add(new Sent(appId, new LinkedHashMap<>(answers), new LinkedHashMap<>(a)));
    }
}
