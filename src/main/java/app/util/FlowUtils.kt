/*
 * Android helpers that open the app's private SharedPreferences, pick a loading color for a
 * DisplayMode, and check the screen size bucket; each reads only its Context, so calls can come in
 * any order.
 */
package app.util

import android.content.ComponentCallbacks
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.DisplayMode
import com.evdarix.onereader.data.SharedPrefKeys
import kotlin.reflect.KClass

fun getPreferences(context: Context): SharedPreferences {
    // The file name comes from SharedPrefKeys, so every caller opens the same file.
    return context.getSharedPreferences(SharedPrefKeys.SHARED_PREFERENCES_NAME.key, Context.MODE_PRIVATE)
}

fun getLoadingColorList(orMode: DisplayMode, context: Context): ColorStateList {
    val colorId = when (orMode) {
        DisplayMode.AUTO -> R.color.or_loading_color
        DisplayMode.LIGHT -> R.color.or_loading_color_light
        DisplayMode.DARK -> R.color.or_loading_color_dark
    }
    // valueOf wraps a single color, so the loading tint is the same in every view state.
    return ColorStateList.valueOf(e0.c_2.a(context, colorId))
}

fun Context.isLargeScreen(): Boolean {
    // The infix and binds tighter than >=, so the masked size bucket is compared: large and xlarge
    // pass, small and normal do not.
    return resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

// emitWithDelay, emitAtFixedRate and createTickerFlow (kotlinx.coroutines' ticker internals) and
// obtainViewModel (Koin's view-model lookup) were library copies that no caller in the app reached.
