package storage

import android.content.Context
import android.content.SharedPreferences

/** The preferences that keep the travel API session ("LOGIN_SHARED_PREF"). */
class TokenStorage(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("LOGIN_SHARED_PREF", Context.MODE_PRIVATE)
}
