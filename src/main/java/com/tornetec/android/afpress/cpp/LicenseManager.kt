/*
 * Loads the native library "app" once, on first use of this object, and exposes four native
 * functions that each return a String.
 */
package com.tornetec.android.afpress.cpp

object LicenseManager {
    init {
        System.loadLibrary("app")
    }

    external fun evdarixBasicAuth(): String

    external fun evdarixPointOfSale(): String

    external fun travelApiKey(): String

    external fun travelApiSecret(): String
}
