package app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.episode.Rubric
import com.tornetec.android.afpress.R
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The list rows' bindings find their views in their layouts and show what they are given. */
@RunWith(RobolectricTestRunner::class)
class ListRowBindingsTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun inflate(layoutId: Int) =
        LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), false)

    @Test
    fun languageRowShowsTheLanguageName() {
        val root = inflate(R.layout.item_language)
        val binding = CheckedLanguageBinding(root)

        binding.setVariable(5, Locale.FRENCH)
        binding.executePendingBindings()

        assertSame(binding, DataBindingUtil.getBinding(root))
        assertNotNull(binding.check)
        assertEquals(Locale.FRENCH.displayLanguage.replaceFirstChar { it.uppercase() }, binding.nameView.text.toString())
    }

    @Test
    fun rubricRowShowsItsLabelAndSubtitle() {
        val root = inflate(R.layout.item_rubric)
        val binding = ChildRecyclerBinding(root)

        binding.setVariable(5, Rubric("news", R.string.media_list_loading, R.string.media_list_retry as Int?, 0))
        binding.executePendingBindings()

        assertEquals(context.getString(R.string.media_list_loading), binding.label.text.toString())
        assertEquals(context.getString(R.string.media_list_retry), binding.subTitle.text.toString())
        assertNotNull(binding.recyclerView)
    }
}
