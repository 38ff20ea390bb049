package catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.tornetec.android.afpress.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The catalogue's four cards open their media lists through the catalogue's navigation graph
 * (res/xml/catalog.xml): the destination that each card kind reaches is checked by its screen.
 */
@RunWith(RobolectricTestRunner::class)
class CardClickListenerTest {

    /** The catalogue screen's place: a fragment whose view holds the tab's NavController. */
    class HostFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    /** Records the fragment destinations it is asked to show instead of instantiating them. */
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<FragmentNavigator.Destination>() {
        val shown = mutableListOf<String>()

        override fun createDestination() = FragmentNavigator.Destination(this)

        override fun navigate(
            destination: FragmentNavigator.Destination,
            args: Bundle?,
            navOptions: NavOptions?,
            navigatorExtras: Extras?
        ): NavDestination {
            shown += destination.className
            return destination
        }

        override fun popBackStack() = shown.removeLastOrNull() != null
    }

    private fun screenOpenedBy(kind: Int): String {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navigator = RecordingNavigator()
        val controller = NavController(activity).apply {
            navigatorProvider.addNavigator(navigator)
            setGraph(R.xml.catalog)
        }
        val host = HostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        Navigation.setViewNavController(host.requireView(), controller)

        CardClickListener(host, kind).invoke(host.requireView())
        return navigator.shown.last()
    }

    @Test
    fun eachCardOpensItsList() {
        val lists = "com.tornetec.android.afpress.ui.media.list"
        assertEquals("$lists.podcast.PodcastListFragment", screenOpenedBy(0))
        assertEquals("$lists.magazine.MagazineListFragment", screenOpenedBy(1))
        assertEquals("$lists.newspaper.NewspaperListFragment", screenOpenedBy(2))
        assertEquals("$lists.video.VideoListFragment", screenOpenedBy(3))
    }
}
