package app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.tornetec.android.afpress.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The detail screens' tutorial bubble, in both of its layout folders. */
@RunWith(RobolectricTestRunner::class)
class TutorialBindingTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun initFresco() {
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(context)
    }

    private fun inflate() =
        LayoutInflater.from(context).inflate(R.layout.tutorials_view, FrameLayout(context), false)

    @Test
    fun phoneLayoutBindsTheOverlay() {
        val root = inflate()
        assertEquals("layout/tutorials_view_0", root.tag)

        val binding: TutorialBindingBase = TutorialOverlayBinding(root)
        binding.executePendingBindings()

        assertSame(root, binding.motionLayout)
        assertNotNull(binding.title)
        assertNotNull(binding.image)
        assertNotNull(binding.starAnim)
        assertNotNull(binding.focusAnim)
        assertEquals(R.id.layoutBottom, binding.tutorialLayout.id)
        // The bubble's states that the press detail screen moves it through.
        binding.motionLayout.transitionToState(R.id.bubbleOnBottom)
        binding.motionLayout.transitionToState(R.id.bubbleOnTop)
    }

    @Test
    @Config(qualifiers = "sw400dp")
    fun largeLayoutBindsTheFocusVariant() {
        val root = inflate()
        assertEquals("layout-sw400dp/tutorials_view_0", root.tag)

        val binding = TutorialFocusBinding(root)
        binding.executePendingBindings()

        assertNotNull(binding.title)
        assertEquals(R.id.coverTuto, binding.image.id)
        assertNotNull(binding.starAnim)
        assertNotNull(binding.focusAnim)
    }
}
