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
import app.databinding.ListScreenWithEmptyBinding
import app.episode.MediaItem
import app.media.MediaAdapter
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
        kioskBinding.lifecycleOwner = viewLifecycleOwner
        binding = kioskBinding
        return kioskBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val kioskBinding = getBinding()
        kioskBinding.titleText.setText(R.string.kiosk_empty)
        val mediaAdapter = MediaAdapter(viewLifecycleOwner, true, true, false)
        mediaAdapter.onItemClick = MediaClickHandler(this, 0)
        adapter = mediaAdapter
        kioskBinding.recyclerView.adapter = mediaAdapter

        viewModel.medias.observe(viewLifecycleOwner) { medias ->
            mediaAdapter.submitList(medias)
            kioskBinding.contentLayout.visibility = if (medias.isEmpty()) View.VISIBLE else View.GONE
            // Nothing left to select ends the selection.
            if (medias.isEmpty()) setSelectionMode(false)
            requireActivity().invalidateOptionsMenu()
        }
        mediaAdapter.selectionMode.observe(viewLifecycleOwner) { selecting ->
            kioskBinding.selectAllButton.visibility = if (selecting == true) View.VISIBLE else View.GONE
            requireActivity().invalidateOptionsMenu()
        }
        // The button offers the opposite of the current state: unselect when all are selected.
        mediaAdapter.allSelected.observe(viewLifecycleOwner) { allSelected ->
            kioskBinding.selectAllButton.setText(if (allSelected == true) R.string.common_unselect else R.string.common_select_all)
            kioskBinding.selectAllButton.setOnClickListener { mediaAdapter.selectAll.l(allSelected != true) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
    }

    fun setSelectionMode(enabled: Boolean) {
        adapter?.selectionMode?.l(enabled)
        if (!enabled) adapter?.selectAll?.l(false)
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
                @Suppress("UNCHECKED_CAST")
                val selection = adapter?.selection?.value as? List<MediaItem> ?: emptyList()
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
