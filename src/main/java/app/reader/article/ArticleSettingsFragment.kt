/*
 * Abstract base fragment that wires an article reader's settings panel, bottom bar, toolbar and
 * paged article list to an optional ArticlesPageViewModel. Subclasses supply the container views
 * and the main binding, and must assign the lateinit bindings before any setup or toggle method
 * runs. Clicks go to ArticleClickHandler and LiveData changes go to UiObserver or
 * FragmentObserver, each created with this fragment and an integer code. Those handlers read back
 * the fragment's public fields. Every view-model access is null-safe, so with no view model
 * nothing is observed, saved or forwarded.
 */
package app.reader.article

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.u_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.g_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.m_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.r0_2
import app.article.ArticlesPageAdapter
import app.lazy.ReaderFragment
import app.reader3.ArticlesPageViewModel
import app.summary.SummaryBottomBarBinding
import app.summary.SummaryToolbarBinding
import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.article.TextToPlayState
import com.evdarix.onereader.feature.base.view.layout.PreloadLinearLayoutManager
import com.evdarix.onereader.utils.hide
import com.evdarix.onereader.utils.reduceDragSensitivity
import com.evdarix.onereader.utils.translateToBottom
import com.evdarix.onereader.utils.updateVisibility
import livedata.asObservable
import widget.SeekBarListener

abstract class ArticleSettingsFragment : ReaderFragment() {

	lateinit var personalizeBinding: SummaryBottomBarBinding
	lateinit var darkLightBinding: u_2
	lateinit var textSizeBinding: g_2
	lateinit var lineSpacingBinding: g_2
	lateinit var brightnessBinding: g_2

	@JvmField
	var textToPlayState = TextToPlayState.STOPPED

	@JvmField
	var viewModel: ArticlesPageViewModel? = null
	/**
	 * Empty until some caller assigns it.
	 */
	@JvmField
	var items: List<Any> = emptyList()

	abstract val personalizeContainer: ConstraintLayout
	abstract val recyclerView: RecyclerView
	abstract val progressBar: ProgressBar
	abstract val mainBinding: SummaryToolbarBinding
	/** The toolbar, the bottom bar and the content view under the names UiObserver reads. */
	val toolbarBinding: SummaryToolbarBinding get() = mainBinding
	val bottomBarBinding: SummaryBottomBarBinding get() = personalizeBinding
	val contentView: android.view.View get() = requireView()

	/**
	 * Starts false.
	 */
	@JvmField
	var navVisible: Boolean = false
	/**
	 * Starts true, so the first togglePersonalizeWidget call turns it false.
	 */
	@JvmField
	var personalizeVisible = true

	/**
	 * Assigned only in setupRecyclerView; reading it before that throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var scrollListener: ArticleScrollListener
	/**
	 * Built on first access by ItemFactory.INSTANCE.invoke(); the cast throws ClassCastException
	 * if the factory returns another type.
	 */
	val adapter: ArticlesPageAdapter by lazy { ItemFactory.INSTANCE.invoke() as ArticlesPageAdapter }
	/**
	 * Created with the fragment and attached to recyclerView in setupRecyclerView.
	 */
	val snapHelper = r0_2()

	/**
	 * launchWhenStarted runs the block only once the lifecycle reaches STARTED, so viewModel is
	 * read then, not at creation; if it is still null, no events are collected.
	 */
	final override fun onCreate(savedInstanceState: Bundle?) {

		super.onCreate(savedInstanceState)

		lifecycleScope.launchWhenStarted { viewModel?.collectReaderEvents(this@ArticleSettingsFragment) }
	}

	/**
	 * Preferences are saved after the superclass teardown; with a null view model nothing is
	 * saved.
	 */
	final override fun onDestroy() {

		super.onDestroy()

		viewModel?.savePreferences()
	}

	final override fun onConfigurationChanged(newConfig: Configuration) {

		super.onConfigurationChanged(newConfig)

		viewModel?.onConfigurationChanged(newConfig)
	}

	/**
	 * Resets status-bar icon lightness and colour from resources, so the reader's status-bar
	 * styling does not persist after its view is gone.
	 */
	override fun onDestroyView() {

		// Restore the status bar look of the hosting activity
		WindowInsetsControllerCompat(requireActivity().window, requireView()).isAppearanceLightStatusBars =
			requireContext().resources.getBoolean(R.bool.light_status_bar)
		requireActivity().window.statusBarColor =
			ContextCompat.getColor(requireContext(), R.color.or_toolbar_background_color)
		super.onDestroyView()
	}

	/**
	 * Codes 4 to 7 select which action ArticleClickHandler runs for each bottom-bar area.
	 */
	open fun setupPersonalizeListeners() {

		with(personalizeBinding) {

			personalizeConstraint.setOnClickListener(ArticleClickHandler(this@ArticleSettingsFragment, 4))

			personalizeWidgetContainer.setOnClickListener(ArticleClickHandler(this@ArticleSettingsFragment, 5))

			shareConstraint.setOnClickListener(ArticleClickHandler(this@ArticleSettingsFragment, 6))

			listenConstraint.setOnClickListener(ArticleClickHandler(this@ArticleSettingsFragment, 7))
		}
	}

	/**
	 * Uses viewLifecycleOwner, so it must run while the view exists, and after every lateinit
	 * binding is set.
	 */
	fun setupSettingsControls() {

		with(textSizeBinding) {

			// UiObserver codes 0, 1 and 2 select the text-size, line-spacing and display-mode
			// binding it updates.
			viewModel?.textSizeMultiplier?.observe(viewLifecycleOwner, UiObserver(0, textSizeBinding, this@ArticleSettingsFragment))

			(w as AppCompatImageView).setOnClickListener(ArticleClickHandler(this@ArticleSettingsFragment, 2))
			(x as AppCompatImageView).setOnClickListener(ArticleClickHandler(this@ArticleSettingsFragment, 3))
		}

		with(lineSpacingBinding) {

			viewModel?.lineSpacingMultiplier?.observe(viewLifecycleOwner, UiObserver(1, lineSpacingBinding, this@ArticleSettingsFragment))

			(w as AppCompatImageView).setOnClickListener(ArticleClickHandler(this@ArticleSettingsFragment, 8))
			(v as AppCompatImageView).setOnClickListener(ArticleClickHandler(this@ArticleSettingsFragment, 9))
		}

		with(darkLightBinding) {

			// On devices older than API 28 the group is hidden before its observer is attached.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
				(d as Group).hide()

			viewModel?.displayModeData?.observe(viewLifecycleOwner, UiObserver(2, darkLightBinding, this@ArticleSettingsFragment))

			(e as AppCompatImageView).setOnClickListener(ArticleClickHandler(this@ArticleSettingsFragment, 10))
			(f as AppCompatImageView).setOnClickListener(ArticleClickHandler(this@ArticleSettingsFragment, 11))
			(b as AppCompatImageView).setOnClickListener(ArticleClickHandler(this@ArticleSettingsFragment, 12))
		}

		// The local copy of viewModel below lets the null check smart-cast the mutable property.
		with(brightnessBinding) {

			// No brightness chosen yet: start from the system setting
			val viewModel = viewModel
			// A brightness of -1 seeds the seek bar from the system brightness.
			// Settings.System.getInt without a default throws SettingNotFoundException when the
			// setting is absent.
			if ((viewModel != null) && (viewModel.brightness == -1))
				(x as SeekBar).progress = Settings.System.getInt(requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS)

			(x as SeekBar).setOnSeekBarChangeListener(SeekBarListener(this@ArticleSettingsFragment, 1))
		}

		with(personalizeBinding) {

			// Shown only when bookmarkEnabled is exactly true; a null view model, session or
			// settings hides the row.
			bookmarkConstraint.updateVisibility(viewModel?.readerSession?.readerSettings?.bookmarkEnabled == true)
			viewModel?.bookmarkState?.observe(viewLifecycleOwner, m_2(personalizeBinding, 3))
			bookmarkConstraint.setOnClickListener(ArticleClickHandler(this@ArticleSettingsFragment, 1))
		}
	}

	/**
	 * The toolbar state observer and the close button both use code 0 in their own handler
	 * classes.
	 */
	open fun setupTextToPlayButton() {

		viewModel?.toolbarState?.observe(viewLifecycleOwner, FragmentObserver(this, 0))

		with(mainBinding) {

			closeButton.setOnClickListener(ArticleClickHandler(this@ArticleSettingsFragment, 0))
		}
	}

	/**
	 * Example: with personalizeVisible true, a call sets it false, moves the widget with false,
	 * activates the personalize icon and text, and disables share, listen and bookmark; the next
	 * call reverses all of these.
	 */
	fun togglePersonalizeWidget() {

		personalizeVisible = personalizeVisible.not()

		with((personalizeBinding)) {

			// The callback passed to translateToBottom runs FragmentAction with code 2.
			personalizeWidgetContainer.translateToBottom(personalizeVisible, { FragmentAction(this@ArticleSettingsFragment, 2).invoke() })

			// Hides the image only when auto display mode is explicitly false, not merely unknown;
			// nothing in this method shows it again, so it stays hidden across toggles.
			if ((viewModel?.readerSession?.readerSettings?.shouldEnableAutoDisplayMode == false) && ((darkLightBinding.b as AppCompatImageView).visibility != View.GONE))
				(darkLightBinding.b as AppCompatImageView).hide()

			// Icon and text are activated exactly when personalizeVisible is false.
			personalizeIcon.isActivated = personalizeVisible.not()
			personalizeText.isActivated = personalizeVisible.not()

			with(shareConstraint) {

				this.isEnabled = personalizeVisible
				shareText.isEnabled = personalizeVisible
				shareIcon.isEnabled = personalizeVisible
			}

			with(listenConstraint) {

				this.isEnabled = personalizeVisible
				listenIcon.isEnabled = personalizeVisible
				listenText.isEnabled = personalizeVisible
			}

			with(bookmarkConstraint) {

				this.isEnabled = personalizeVisible
				bookmarkIcon.isEnabled = personalizeVisible
				bookmarkText.isEnabled = personalizeVisible
			}
		}
	}

	/**
	 * Empty hook for subclasses.
	 */
	open fun onPersonalizeVisibilityChanged(showPersonalize: Boolean) {}

	/**
	 * Must run before anything reads scrollListener; the ArticleScrollListener gets the same
	 * layout manager that is installed on the list.
	 */
	fun setupRecyclerView(): Unit {

		val layout = PreloadLinearLayoutManager(requireContext())

		scrollListener = ArticleScrollListener(this, layout, 1)

		with(recyclerView) {

			snapHelper.attachToRecyclerView(this)
			reduceDragSensitivity()
			layoutManager = layout
			// Qualified so it picks the fragment's lazy adapter rather than the RecyclerView's own
			// adapter property inside with.
			adapter = this@ArticleSettingsFragment.adapter
			addOnScrollListener(scrollListener)
		}

		// With null reader settings, the share and listen rows keep their current visibility.
		with(viewModel?.readerSession?.readerSettings) {
			if (this != null) {
				with(personalizeBinding) {

					shareConstraint.updateVisibility(shareEnabled)

					listenConstraint.updateVisibility(textToSpeechEnabled)
				}
			}
		}
	}

	/**
	 * Page items are observed through asObservable with FragmentObserver code 2; nothing is
	 * observed if the view model or its pageItems is null.
	 */
	fun observeLiveData() {

		val viewModel = viewModel
		if (viewModel != null) {

			viewModel.pageItems?.asObservable()?.observe(viewLifecycleOwner,
				FragmentObserver(this, 2)
			)
		}
	}

	companion object {

		const val DEFAULT_STATE = 0
		/** Read by the merged observers (UiObserver) before they touch the fragment; carries no meaning. */
		const val INIT_MARKER = 0
	}
}
