package androidx.lifecycle;

import java.util.Locale;

import app.function.UnaryAction;

/**
 * The app's one-argument lambdas that R8 merged into one class; {@link #kind} picks the body.
 * toText (kind 0) gives a locale's language as shown to the user; onRemovePnrDeclined (1) and
 * onHelpCallDeclined (2), the "no" buttons of the account's dialogs, do nothing (the dialog closes).
 */
public final class SwitchLambda implements UnaryAction {
    public static final SwitchLambda toText = new SwitchLambda(0);
    public static final SwitchLambda onRemovePnrDeclined = new SwitchLambda(1);
    public static final SwitchLambda onHelpCallDeclined = new SwitchLambda(2);
    /** Sort key of the downloads screen's "downloading" rubric: the download queue order. */
    public static final SwitchLambda downloadingRubricFilter = new SwitchLambda(3);
    /** Descending sort key of the downloads screen's other rubrics: the download date. */
    public static final SwitchLambda otherRubricFilter = new SwitchLambda(4);

    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 1:
            case 2:
                return kotlin.Unit.INSTANCE;
            case 3:
                return ((app.episode.MediaItem) argument).getOrder();
            case 4:
                return ((app.episode.MediaItem) argument).getDownloadDate();
            default:
                return ((Locale) argument).getDisplayLanguage();
        }
    }
}
