package app.account;

import android.widget.Toast;

import com.tornetec.android.afpress.R;
import com.tornetec.android.afpress.ui.account.LanguagesActivity;

import app.function.UnaryAction;

/**
 * Clicks of the languages screen, by kind. Kind 1 is the cover over the validate button while it is
 * disabled: the user is told to pick a language first.
 */
public final class LanguagesAction implements UnaryAction {
    public final LanguagesActivity activity;
    public final int kind;

    public LanguagesAction(LanguagesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        switch (kind) {
            default:
                Toast.makeText(activity, R.string.account_languages_none_selected, Toast.LENGTH_SHORT).show();
                return kotlin.Unit.INSTANCE;
        }
    }
}
