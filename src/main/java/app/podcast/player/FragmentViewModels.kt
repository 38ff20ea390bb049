package app.podcast.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the fragment's activity, so the player's pages share the player's one. */
inline fun <reified T : ViewModel> Fragment.viewModelOf(): T = ViewModelProvider(requireActivity()).get(T::class.java)
