package observers

import account.LanguagesAdapter
import account.LanguagesClickListener
import androidx.lifecycle.Observer
import app.databinding.BaseValidateButtonBinding
import com.tornetec.android.afpress.ui.account.LanguagesActivity
import extensions.onSafeClick

/**
 * The screens' observers; kind 3 points the languages screen's validate button at saving while a
 * language is checked, and at the warning (choose a language) while none is.
 */
class LanguagesObserver(val kind: Int, val activity: LanguagesActivity, val adapter: LanguagesAdapter) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            else -> (activity.binding as BaseValidateButtonBinding).validateButton
                .onSafeClick(LanguagesClickListener(activity, if (value == true) 0 else 1))
        }
    }
}
