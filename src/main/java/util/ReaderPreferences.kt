package util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import com.evdarix.onereader.data.SharedPrefKeys

/** The reader's own preferences file. */
fun Context.getPreferences(): SharedPreferences =
    getSharedPreferences(SharedPrefKeys.SHARED_PREFERENCES_NAME.key, Context.MODE_PRIVATE)

/** A large or extra-large screen (a tablet). */
fun Context.isLargeScreen(): Boolean =
    resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE

/** The same file, in the call form some reader files use. */
@JvmName("preferencesOf")
fun getPreferences(context: Context): SharedPreferences = context.getPreferences()
