/*
 * Wraps one object in target and exposes it through several interfaces, with kind recording which
 * role the instance plays. The content getters cast target to ContentInfo or InputContentInfo, so
 * each getter works only on a holder built around that type, such as kind 4 for a ContentInfo or
 * kind 5 for an InputContentInfo. A mismatched call throws ClassCastException. The kind-only
 * constructor creates a fresh collection or Handler as the target, and the companion adds two
 * standalone helpers, one for image data URLs and one for a receiver component.
 */
package app.core

import android.content.ClipData
import android.content.ClipDescription
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Base64
import android.util.SparseArray
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputContentInfo

import androidx.fragment.app.r0_2
import androidx.fragment.app.s0_2

import com.tornetec.android.afpress.R
import com.google.android.gms.internal.measurement.i1_2
import com.google.android.material.appbar.CollapsingToolbarLayout

import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor

import checks.Checks
import inputcontent.InputContentSource
import app.databinding.LoginBinding
import viewsupport.ContentInfoSource

/** Multi-role adapter: [kind] selects the role, [target] holds the object that role works on. */
open class DelegatingHolder :
    ContentInfoSource,
    InputContentSource,
    androidx.databinding.d_2 {

    /**
     * Set by every constructor; toString reads it to choose its format.
     */
    @JvmField
    var kind: Int = 0

    @JvmField
    var target: Any? = null

    /** The version registrar's set (a default kind's target), as LibraryVersions reads it. */
    @JvmField
    var libraryVersions: MutableSet<LibraryVersion>? = null

    companion object {
        /**
         * Volatile, so a write from one thread is seen by readers on other threads.
         */
        @JvmField
        @Volatile
        var instance: DelegatingHolder? = null

        @JvmStatic
        fun decodeBase64ImageUrl(payload: String): ByteArrayInputStream {
            // The checks run in order: prefix, comma, then a header ending in ";base64". For
            // "data:image/png;base64,XYZ" the header is "data:image/png;base64", and only the text
            // after the first comma is decoded.
            if (!payload.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            val commaPos = payload.indexOf(',')
            if (commaPos == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            if (!payload.substring(0, commaPos).endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            // Base64.decode throws IllegalArgumentException on malformed input, the same exception
            // type the checks above use.
            val imageBytes = Base64.decode(payload.substring(commaPos + 1), Base64.DEFAULT)
            return ByteArrayInputStream(imageBytes)
        }

        @JvmStatic
        fun isMeasurementReceiverEnabled(context: Context): Boolean {
            Checks.notNull(context)
            try {
                // A null PackageManager counts as disabled, and so does a missing component, which
                // surfaces as NameNotFoundException.
                val pm = context.packageManager ?: return false
                val receiverInfo =
                    pm.getReceiverInfo(
                        ComponentName(
                            context,
                            "com.google.android.gms.measurement.AppMeasurementReceiver",
                        ),
                        0,
                    )
                // Returns true only when the info is non-null and its enabled flag is set.
                return receiverInfo?.enabled == true
            } catch (unused: PackageManager.NameNotFoundException) {
                return false
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 7 gets a HashMap, kind 28 a Handler on the main looper, and kind 19 keeps target
        // null. Any other kind gets an empty HashSet.
        when (kind) {
            7 -> target = HashMap<Any?, Any?>()
            19 -> {}
            28 -> target = Handler(Looper.getMainLooper())
            else -> target = HashSet<Any?>()
        }
        // With the as? cast, libraryVersions is the same object as target when target is a set,
        // and null for kinds 7, 19 and 28. The element type is not checked.
        libraryVersions = target as? MutableSet<LibraryVersion>
    }

    constructor(info: ContentInfo) {
        kind = 4
        target = info
    }

    constructor(inputContentInfo: Any) {
        kind = 5
        // The parameter is typed Any but is cast at once, so a wrong argument fails here at
        // construction rather than in a later getter.
        target = inputContentInfo as InputContentInfo
    }

    /**
     * Accepts any value without checking it, so the caller must pair kind with the target type
     * that later getters expect.
     */
    constructor(value: Any, kind: Int) {
        this.kind = kind
        target = value
    }

    final override fun getInputContent(): Any = target as InputContentInfo

    final override fun getContentUri(): Uri = ((target as InputContentInfo).contentUri)

    final override fun getSource(): Int = ((target as ContentInfo).source)

    final override fun getClip(): ClipData = ((target as ContentInfo).clip)

    final override fun getDescription(): ClipDescription =
        ((target as InputContentInfo).description)

    final override fun requestPermission() {
        return (target as InputContentInfo).requestPermission()
    }

    final override fun getLinkUri(): Uri = ((target as InputContentInfo).linkUri)

    final override fun getFlags(): Int = ((target as ContentInfo).flags)

    final override fun getContentInfo(): ContentInfo = target as ContentInfo

    // Pushes the text typed into the identifier field to the view model.
    final override fun r() {
        // Casts target to LoginBinding, so this works only on a holder built around a binding.
        val category =
            (target as LoginBinding).identifierEditText.text.toString()
        val model =
            (target as LoginBinding).viewModel
        // Does nothing when there is no view model or it has no userId.
        if (model != null) {
            val item1 = model.userId
            if (item1 != null) {
                item1.l(category)
            }
        }
    }

    /**
     * Only kind 4 prints the wrapped ContentInfo. Every other kind falls back to the default
     * Object string.
     */
    final override fun toString(): String = when (kind) {
        4 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
        else -> super.toString()
    }
}
