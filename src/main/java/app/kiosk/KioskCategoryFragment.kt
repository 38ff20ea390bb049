package app.kiosk

import androidx.databinding.i_2
import androidx.fragment.app.viewModels
import app.ui4.BindingFragment
import com.tornetec.android.afpress.R

/**
 * A kiosk category: the kiosk's media list for one category; its list's adapter gets the
 * category's sections (UiObserver kind 13).
 */
class KioskCategoryFragment : BindingFragment<KioskCategoryViewModel, i_2>() {

    override val layoutId: Int = R.layout.fragment_kiosk

    override val viewModel: KioskCategoryViewModel by viewModels()

    companion object {
        /** Read by the merged observers (UiObserver) before they touch the fragment; carries no meaning. */
        @JvmField val INIT_MARKER = 0
    }
}
