package com.tornetec.android.afpress.ui.kiosk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.q0_2
import app.databinding.ListScreenWithEmptyBinding
import app.episode.MediaItem
import app.media.MediaAdapter
import app.media.SelectionObserver
import app.ui2.MediaClickHandler
import app.ui4.BindingActivity
import com.tornetec.android.afpress.R
import kiosk.KioskViewModel

/**
 * The downloads tab: the media that are downloaded or on their way, a tap opens their detail; in
 * selection mode they can all be selected and deleted.
 */
class KioskFragment : Fragment() {

    private var binding: ListScreenWithEmptyBinding? = null

    @JvmField
    var adapter: MediaAdapter? = null

    /** A request to select every media (true) or none. */
    private val selectAll = q0_2(false)

    @get:JvmName("kioskViewModel")
    private val viewModel: KioskViewModel by viewModels()

    fun getBinding(): ListScreenWithEmptyBinding = binding!!

    fun getViewModel(): KioskViewModel = viewModel

    fun getBindingActivity(): BindingActivity? = activity as? BindingActivity

    fun getHostActivity(): FragmentActivity = requireActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val kioskBinding = ListScreenWithEmptyBinding(inflater.inflate(R.layout.fragment_kiosk, container, false))
        binding = kioskBinding
        return kioskBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val kioskBinding = getBinding()
        kioskBinding.titleText.setText(R.string.kiosk_empty)
        val mediaAdapter = MediaAdapter(viewLifecycleOwner, true, true, true)
        val openDetail = MediaClickHandler(this, 0)
        mediaAdapter.clickListener = { media, itemView -> openDetail.openMedia(media as MediaItem, null, itemView) }
        adapter = mediaAdapter
        kioskBinding.recyclerView.adapter = mediaAdapter

        viewModel.pagedMedias.observe(viewLifecycleOwner) { medias ->
            mediaAdapter.z(medias)
            kioskBinding.contentLayout.visibility = if (medias.isEmpty()) View.VISIBLE else View.GONE
            // Nothing left to select ends the selection.
            if (medias.isEmpty()) setSelectionMode(false)
            requireActivity().invalidateOptionsMenu()
        }
        selectAll.observe(viewLifecycleOwner, SelectionObserver(mediaAdapter, 1))
        mediaAdapter.selectionMode.observe(viewLifecycleOwner) { selecting ->
            kioskBinding.selectAllButton.visibility = if (selecting == true) View.VISIBLE else View.GONE
            requireActivity().invalidateOptionsMenu()
        }
        // The button offers the opposite of the current state: unselect when all are selected.
        mediaAdapter.allSelected.observe(viewLifecycleOwner) { allSelected ->
            kioskBinding.selectAllButton.setText(if (allSelected == true) R.string.common_unselect else R.string.common_select_all)
            kioskBinding.selectAllButton.setOnClickListener { selectAll.l(allSelected != true) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
    }

    fun setSelectionMode(enabled: Boolean) {
        val mediaAdapter = adapter ?: return
        mediaAdapter.selectionMode.l(enabled)
        if (!enabled) selectAll.l(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val selecting = adapter?.selectionMode?.value == true
        if (selecting) {
            inflater.inflate(R.menu.kiosk_selection, menu)
        } else if (viewModel.medias.value?.isNotEmpty() == true) {
            inflater.inflate(R.menu.kiosk, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionSelect -> {
                setSelectionMode(true)
                true
            }
            R.id.actionDelete -> {
                val selection = adapter?.selection?.value.orEmpty().filterIsInstance<MediaItem>()
                if (selection.isNotEmpty()) viewModel.delete(selection)
                setSelectionMode(false)
                true
            }
            R.id.actionClose -> {
                setSelectionMode(false)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_ARG = 0

        @JvmField
        val INIT_MARKER = 0
    }
}
