package app.survey;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the feedback-form SDK's entry object, which is not served: App starts it, gives
 * it the app id and registers the form ids to preload. It only keeps what it is given; no form is
 * fetched.
 */
public final class SurveyDefaults {
    public static String appId;

    /** The app's name as its launcher shows it, known once instance ran; dialogs name the app by it. */
    public static String appName;

    /** The form ids registered by registerTag, in order. */
    public static final List<String> tags = new ArrayList<>();

    private SurveyDefaults() {
    }

    public static void instance(Context context) {
        appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static void registerTag(Context context, String id, Object callback) {
        tags.add(id);
    }
}
