package com.evdarix.onereader.data.product

/** An opened issue: its title and date line, reading direction, pages and whether it has articles. */
data class Product(
    val title: String,
    val subtitle: String?,
    val direction: PageDirection,
    val logoImage: String? = null,
    val pages: List<Page> = emptyList(),
    val hasArticles: Boolean = false
)
