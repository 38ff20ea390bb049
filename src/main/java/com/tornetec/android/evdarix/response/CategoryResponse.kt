package com.tornetec.android.evdarix.response

import qd.b_2

/**
 * @property id Category unique id
 * @property name Category name
 * @property titles Category titles
 */
data class CategoryResponse(
    @b_2("mid") val id: String,
    @b_2("name") val name: String,
    @b_2("titles") val titles: List<String>
)
