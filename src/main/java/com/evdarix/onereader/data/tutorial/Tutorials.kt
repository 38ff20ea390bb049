package com.evdarix.onereader.data.tutorial

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tornetec.android.afpress.R

/** Pages of the reader tutorial, in the order shown; the texts and image are resources. */
enum class Tutorials(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val image: Int,
    @StringRes val subTitle: Int? = null,
    @StringRes val surTitle: Int? = null
) {
    PAGES(R.string.or_tutorial_pages_title, R.string.or_tutorial_pages_description, R.drawable.or_tutorial_pages),
    ZOOM(R.string.or_tutorial_zoom_title, R.string.or_tutorial_zoom_description, R.drawable.or_tutorial_zoom),
    SUMMARY(R.string.or_tutorial_summary_title, R.string.or_tutorial_summary_description, R.drawable.or_tutorial_summary),
    ARTICLES(R.string.or_tutorial_articles_title, R.string.or_tutorial_articles_description, R.drawable.or_tutorial_articles,
        surTitle = R.string.or_tutorial_articles_surtitle),
    SHARE(R.string.or_tutorial_share_title, R.string.or_tutorial_share_description, R.drawable.or_tutorial_share)
}
