/*
 * Holds four dashboard values, each defaulted so an empty instance can be built.
 */
package com.tornetec.android.internalapis.afkl.flyingblue.model

data class Dashboard(
    val cin: String? = "",
    val fbLevel: String = "",
    val fbLevelCode: String = "",
    val isHippocampe: Boolean = false
)
