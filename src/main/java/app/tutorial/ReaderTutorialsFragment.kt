/*
 * Shows the tutorials from TutorialsViewModel in a RecyclerView. On screens that are not large, it
 * locks the activity to portrait from onStart until onDestroy, then restores the earlier
 * orientation. The close and skip buttons both set the TUTORIAL_DISPLAYED preference and pop this
 * fragment off the back stack. The view binding lives only between onCreateView and onDestroyView.
 */
package app.tutorial

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.r0_2
import com.tornetec.android.afpress.databinding.ReaderTutorialsFragmentBinding
import com.evdarix.onereader.data.SharedPrefKeys
import app.ui2.IncludedLayouts
import app.reader.SessionFactory
import app.lazy.ReaderFragment
import reader.TutorialsViewModel
import util.getPreferences
import util.isLargeScreen

class ReaderTutorialsFragment : ReaderFragment() {

	private var viewModel: TutorialsViewModel? = null
	private var savedOrientation: Int? = null
	private var binding: ReaderTutorialsFragmentBinding? = null
	private var adapter: TutorialsAdapter? = null
	private val snapHelper = r0_2()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without a reader session, viewModel stays null, and onViewCreated then observes nothing.
		val session = readerSession ?: return
		viewModel = IncludedLayouts(requireActivity().viewModelStore, SessionFactory(session, 1), 0).get(TutorialsViewModel::class.java)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = ReaderTutorialsFragmentBinding.inflate(inflater, container, false)
		// Kept so that onViewCreated can reach the views. After onDestroyView nulls it, the
		// binding!! calls would throw.
		this.binding = binding
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onDestroy() {
		super.onDestroy()
		// Stays null on large screens, where the orientation was never changed, so nothing is
		// restored.
		savedOrientation?.let { requireActivity().requestedOrientation = it }
	}

	override fun onStart() {
		super.onStart()
		if (!requireContext().isLargeScreen()) {
			// Only the first saved value is kept, because onStart can run again while the activity
			// is already portrait. Without the elvis, a second start would save portrait, and
			// onDestroy would then restore portrait instead of the original setting.
			savedOrientation = savedOrientation ?: requireActivity().requestedOrientation
			requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		}
	}
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding!!.closeButton.setOnClickListener {
			markTutorialDisplayed()
			parentFragmentManager.popBackStack()
		}

		binding!!.skipButton.setOnClickListener {
			markTutorialDisplayed()
			parentFragmentManager.popBackStack()
		}

		// Each emission builds a new adapter that replaces the previous one. The cast throws if
		// the list is not a java.util.ArrayList.
		viewModel?.tutorials?.observe(viewLifecycleOwner) { tutorials ->
			adapter = TutorialsAdapter(tutorials as java.util.ArrayList<Any?>)
			binding!!.tutorialRecycler.adapter = adapter
		}
	}

	/**
	 * Marque le tutorial comme affiché
	 */
	fun markTutorialDisplayed() {
		// apply() stores the flag without waiting for the write to disk.
		getPreferences(requireContext())
			.edit()
			.putBoolean(SharedPrefKeys.TUTORIAL_DISPLAYED.key, true)
			.apply()
	}

	companion object {
		const val NO_ORIENTATION = 0
	}
}
