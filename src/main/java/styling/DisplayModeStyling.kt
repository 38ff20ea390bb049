package styling

import android.content.Context
import android.content.res.ColorStateList
import com.evdarix.onereader.data.DisplayMode
import com.tornetec.android.afpress.R

/** Tint of the summary search bar's icon in this display mode. */
fun DisplayMode.iconTint(context: Context): ColorStateList =
    ColorStateList.valueOf(
        e0.c_2.a(
            context,
            when (this) {
                DisplayMode.AUTO -> R.color.or_summary_searchbar_icon_color
                DisplayMode.LIGHT -> R.color.or_summary_searchbar_icon_color_light
                DisplayMode.DARK -> R.color.or_summary_searchbar_icon_color_dark
            }
        )
    )
