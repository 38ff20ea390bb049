package com.tornetec.android.evdarix.response

import qd.b_2

/**
 * @property id Issue unique id
 * @property numberOfPages Number of pages of the issue
 * @property number Number of the issue
 * @property date Issue publication date
 * @property day Day part publication date
 * @property month Month part publication date
 * @property year Year part publication date
 * @property isFree true if the issue is free
 * @property hasRight true if the user has the right to access the issue
 * @property hasTextMode Whether a textual reading mode is available
 * @property releases The list of releases
 * @property numeo The numeo information
 */
data class IssueResponse(
    @b_2("mid") val id: String,
    @b_2("number_of_pages") val numberOfPages: String,
    @b_2("number") val number: String,
    @b_2("date") val date: String,
    @b_2("day") val day: Int,
    @b_2("month") val month: Int,
    @b_2("year") val year: Int,
    @b_2("is_free") val isFree: Boolean,
    @b_2("has_right") val hasRight: Boolean,
    @b_2("text_mode") val hasTextMode: Boolean,
    @b_2("releases") val releases: List<ReleaseResponse>,
    @b_2("numeo") val numeo: NumeoResponse?
)
