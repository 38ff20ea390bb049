package androidx.lifecycle;

import java.util.Locale;

import app.function.UnaryAction;

/**
 * The app's one-argument lambdas that R8 merged into one class; {@link #kind} picks the body.
 * toText (kind 0) gives a locale's language as shown to the user.
 */
public final class SwitchLambda implements UnaryAction {
    public static final SwitchLambda toText = new SwitchLambda(0);

    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            default:
                return ((Locale) argument).getDisplayLanguage();
        }
    }
}
