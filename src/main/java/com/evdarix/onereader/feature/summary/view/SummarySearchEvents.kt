package com.evdarix.onereader.feature.summary.view

import androidx.lifecycle.q0_2
import app.search.SearchInput
import app.search.SearchViewModel

/** The search input of the summary's view model, as the search bar sends its query to it. */
@Suppress("UNCHECKED_CAST")
internal val SearchViewModel.searchEvents: q0_2<SearchInput?>
    get() = searchInput as q0_2<SearchInput?>

/** Sets the search input (on the main thread, where the bar's callbacks run). */
internal fun q0_2<SearchInput?>.send(input: SearchInput?) = setValue(input)
