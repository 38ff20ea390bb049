/*
 * Supplies small shared helpers: a summary for list preferences, conversion of locale lists to and
 * from comma-separated text, a SavedStateHandle rebuilt from bundles, a two-point line Path, and a
 * throwable strategy that rethrows. The other open methods are default hooks that subclasses can
 * override. These defaults pass wrappers through unchanged, return no activities, do nothing, or
 * throw for provider lookup. No state is shared between calls apart from the mutable companion
 * instance slot.
 */
package app.compat

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.content.res.AssetFileDescriptor
import android.graphics.Path
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.text.method.KeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.lifecycle.SavedStateHandle
import androidx.preference.ListPreference
import androidx.preference.Preference

import com.tornetec.android.afpress.R
import com.google.android.gms.common.api.Status

import java.io.InputStream
import java.util.Collections
import java.util.Locale

import org.json.JSONException

import widget.SummaryProvider

import executor.ThrowableStrategy

// Bundles several small behaviours; [variant] selects which one an instance provides.
open class CompatHelper(@JvmField val variant: Int) : SummaryProvider, ThrowableStrategy {

    constructor() : this(10)

    companion object {
        @JvmField
        var instance: CompatHelper? = null

        // With no restored bundle, the default bundle is copied key by key, or an empty handle is
        // returned if it is also null. A restored bundle must hold parallel "keys" and "values"
        // lists of equal length, or IllegalStateException is thrown. For example, keys ["a","b"]
        // with values [1,2] give {a=1, b=2}, and LinkedHashMap keeps that pair order.
        @JvmStatic
        fun createHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            if (restoredState == null) {
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    SavedStateHandle(state)
                }
            }
            val keys: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            val state = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                // Each key is cast to String, so a non-string entry in "keys" throws
                // ClassCastException.
                state[keys[i] as String] = values[i]
            }
            return SavedStateHandle(state)
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        // Any preference that is not a ListPreference fails this cast with ClassCastException.
        val listPreference: ListPreference = preference as ListPreference
        // A null or empty entry both fall back to the not_set string resource.
        return if (TextUtils.isEmpty(listPreference.entry)) listPreference.context.getString(R.string.not_set) else listPreference.entry
    }

    open fun localesToString(locales: List<Locale>?): String {
        // Each locale is written as language-country, so [en_US, fr_FR] becomes "en-US,fr-FR". A
        // null list yields an empty string.
        return locales?.joinToString(",") { locale -> "${locale.language}-${locale.country}" } ?: ""
    }

    // Compat methods:

    open fun getProviderInfo(resolveInfo: ResolveInfo): ProviderInfo {
        // The base version throws on every call, so a subclass must override it before provider
        // info can be read.
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    open fun parseLocales(languageTags: String?): List<Locale> {
        return if (languageTags != null) {
            // The language is taken before the first "-" and the country after it. A tag with no
            // "-" uses the whole tag for both, so "en-US,fr" gives Locale("en","US") and
            // Locale("fr","fr"). An empty string yields one Locale("","").
            languageTags.split(",").map { tag ->
                Locale(tag.substringBefore("-"), tag.substringAfter("-", tag))
            }
        } else {
            emptyList()
        }
    }

    open fun wrapKeyListener(keyListener: KeyListener): KeyListener {
        return keyListener
    }

    open fun wrapInputConnection(inputConnection: InputConnection,
                                 editorInfo: EditorInfo): InputConnection {
        return inputConnection
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getPackageSignatures(pm: PackageManager, packageName: String): Array<android.content.pm.Signature>? {
        // This throws NameNotFoundException for an unknown package, and the returned array can be
        // null.
        val pInfo: PackageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return pInfo.signatures
    }

    open fun resolveActivities(pm: PackageManager, intent: Intent?):
            List<ResolveInfo> {
        // The base version returns an empty list whatever the intent is.
        return Collections.emptyList()
    }

    open fun setEnabledState(componentInfo: Boolean) {
        // no op
    }

    override fun handle(t: Throwable) {
        // The throwable is wrapped in an unchecked RuntimeException, so it propagates instead of
        // being swallowed.
        throw RuntimeException("Request threw uncaught throwable", t)
    }
}
