package com.evdarix.onereader.data.product

/** What an enrichment box does when tapped. */
enum class BoxType {
    ARTICLE, INTERNAL_LINK, MAIL_LINK, LINK, VIDEO, AUDIO, HTML, SLIDESHOW, OTHER
}
