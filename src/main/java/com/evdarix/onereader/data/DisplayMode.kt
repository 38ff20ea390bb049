/*
 * Maps each reader display mode to an AppCompatDelegate night-mode constant and chooses a default
 * mode from the reader settings.
 */
package com.evdarix.onereader.data

import androidx.appcompat.app.AppCompatDelegate
import com.evdarix.onereader.data.session.ReaderSettings

enum class DisplayMode(val config: Int) {
    DARK(AppCompatDelegate.MODE_NIGHT_YES),
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    AUTO(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

    companion object {
        /**
         * Returns only AUTO or LIGHT, so DARK is never picked as the default.
         */
        fun defaultFrom(readerSettings: ReaderSettings): DisplayMode {
            return if (readerSettings.shouldEnableAutoDisplayMode) {
                AUTO
            } else {
                LIGHT
            }
        }
    }
}
