package catalog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.tornetec.android.afpress.R

/**
 * The catalogue's cards: kind 0 opens the podcasts list, 1 the magazines, 2 the newspapers and
 * 3 the videos.
 */
class CardClickListener(private val fragment: Fragment, private val kind: Int) : kh.k_2(1), jh.b_2 {

    override fun invoke(view: Any?): Any {
        NavHostFragment.findNavController(fragment).navigate(
            when (kind) {
                0 -> R.id.podcastsAction
                1 -> R.id.magazinesAction
                2 -> R.id.newspapersAction
                else -> R.id.videosAction
            }
        )
        return Unit
    }
}
