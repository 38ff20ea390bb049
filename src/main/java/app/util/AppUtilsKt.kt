/*
 * Gathers shared helpers: readers for a size-prefixed Parcel field layout, readers for XML and
 * TypedArray attributes, margin and padding setters gated on values from c_2, argument and state
 * checks, crash-report wrappers, a request-body encryptor, SQLite file and trigger helpers, and
 * filter-chip building. Each Parcel field reader takes a header int and gets the field size
 * through readFieldSize. It then reads the value and moves the position to the start plus that
 * size, so the next header is read at the field boundary. readObjectHeader returns the end
 * position that checkParcelEnd later compares against. The only mutable state is instanceCache,
 * which getCachedInstance creates on first use.
 */
@file:JvmName("AppUtilsKt")

package app.util

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.episode.MediaItem
import app.episode.Rubric
import app.lazy.Assertions
import app.mlkit.logging.ComparisonUtils
import app.mlkit.logging.CrashReporter
import app.mlkit.logging.Logger
import app.mlkit.logging.MediaStatusUtils as ViewUtils
import app.function.UnaryAction
import app.tracking.CrashLogger
import app.ui2.MediaFilter
import cache.CacheKeyBuilder
import cache.KeyedCache
import color.ComplexColor
import com.garneren.mobile.android.travelapi.cid.internal.model.RequestBodyDto
import com.bumptech.glide.c_2
import com.facebook.imagepipeline.nativecode.b_2
import database.SqliteDatabase
import drawable.ComplexColorDrawable
import drawable.DrawableContainer
import drawable.children
import drawable.getChild
import drawable.WrappedDrawable
import drawable.getInnerDrawable
import j4.MediaType
import parcel.ParcelException
import app.rubric.Rubrics as RubricLookup

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

import org.xmlpull.v1.XmlPullParser

/**
 * Shared by every getCachedInstance call; stays null until the first call creates a KeyedCache(2)
 * and stores it here.
 */
var instanceCache: KeyedCache? = null

/**
 * Removes every trigger whose name starts with room_fts_content_sync_ and leaves all other
 * triggers in place. Names are gathered and the cursor is closed in the finally block before any
 * DROP runs, so no statement alters sqlite_master while it is still being read, and the cursor is
 * released even if reading fails.
 */
fun dropFtsSyncTriggers(database: SqliteDatabase)
{
    val list = mutableListOf<String>()
    val cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")

    try {
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0))
        }
    } finally {
        cursor.close()
    }

    for (trigger in list) {
        if (trigger.startsWith("room_fts_content_sync_")) {
            // IF EXISTS keeps a duplicate or already removed name from failing the statement.
            database.execSQL("DROP TRIGGER IF EXISTS $trigger")
        }
    }
}

/**
 * Base64.DEFAULT wraps output with line breaks and a trailing newline; trim and the replace strip
 * them so the value stays on one line.
 */
fun ByteArray.encodeBase64(): String = Base64.encodeToString(this, Base64.DEFAULT).trim().replace("\n", "")

/**
 * Returns body untouched when code or deviceId is empty. Otherwise it encrypts
 * "deviceId:currentMillis" with AES/CBC under a key derived from code by PBKDF2 with 1000
 * iterations. It returns a copy carrying the ciphertext, salt and IV as single-line Base64; a
 * reader needs code plus the returned salt and IV to rebuild the key.
 */
fun encryptRequestBody(
    body: RequestBodyDto,
    code: String,
    deviceId: String
): RequestBodyDto {
    if (code.isNotEmpty() && deviceId.isNotEmpty()) {
        // A fresh random salt and IV on each call, plus the timestamp in the plaintext, make two
        // calls with the same code and deviceId give different output.
        val salt = ByteArray(16).apply { SecureRandom().nextBytes(this) }
        val iv = ByteArray(16).apply { SecureRandom().nextBytes(this) }
        val plainText = "$deviceId:${System.currentTimeMillis()}".toByteArray()

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // 256 is the derived key length in bits, which makes the AES key 256 bits long.
        val spec = PBEKeySpec(code.toCharArray(), salt, 1000, 256)
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        val key = factory.generateSecret(spec)

        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.encoded, "AES"), IvParameterSpec(iv))
        val encrypted = cipher.doFinal(plainText)

        // copy keeps every other field of body and replaces only these three.
        return body.copy(
            encryptedData = encrypted.encodeBase64(),
            salt = salt.encodeBase64(),
            iv = iv.encodeBase64()
        )
    }

    return body
}

/**
 * end is the value readObjectHeader returned; any position other than exactly end, whether short
 * of it or past it, throws.
 */
fun checkParcelEnd(parcel: Parcel, end: Int)
{
    if (parcel.dataPosition() != end) {
        throw ParcelException(Assertions.format("Overread allowed size end=", end), parcel)
    }
}

/**
 * Fills each "%s" in order with the next argument and appends leftover arguments in brackets.
 * Example: template "a %s b %s" with args (1, 2, 3) gives "a 1 b 2 [3]"; template "x %s %s" with
 * args (1) gives "x 1 %s", because the loop stops once the arguments run out.
 */
fun formatMessage(template: String, vararg args: Any?): String
{
    // templateIndex counts the arguments used so far; formatIndex is the search position in
    // template.
    var templateIndex = 0
    var formatIndex = 0
    // The capacity allows 16 characters per argument; the builder grows if that is short.
    val builder = StringBuilder(template.length + args.size * 16)

    while (templateIndex < args.size) {
        val placeholderIndex = template.indexOf("%s", formatIndex)
        if (placeholderIndex == -1) {
            break
        }

        builder.append(template.substring(formatIndex, placeholderIndex))
        builder.append(args[templateIndex])
        // Skips the two characters of "%s" so the next search starts after it.
        formatIndex = placeholderIndex + 2
        templateIndex++
    }

    // Copies everything after the last filled placeholder, including any unfilled "%s".
    builder.append(template.substring(formatIndex))

    // Only true when the template ran out of placeholders before the arguments ran out.
    if (templateIndex < args.size) {
        builder.append(" [")
        builder.append(args[templateIndex])

        for (i in templateIndex + 1 until args.size) {
            builder.append(", ")
            builder.append(args[i])
        }

        builder.append(']')
    }

    return builder.toString()
}

/**
 * Depth-first search. It returns drawable itself if it is a ComplexColorDrawable, unwraps a
 * WrappedDrawable, or walks a DrawableContainer's children in index order and returns the first
 * match found. A null input or no match gives null.
 */
fun findComplexColorDrawable(drawable: Drawable?): ComplexColorDrawable?
{
    kotlin.jvm.internal.Intrinsics.areEqual(drawable, null) && return null

    when {
        drawable is ComplexColorDrawable -> {
            return drawable
        }
        drawable is WrappedDrawable -> {
            return findComplexColorDrawable(drawable.getInnerDrawable())
        }
        drawable is DrawableContainer -> {
            for (index in 0 until drawable.children.size) {
                val child = drawable.getChild(index)

                if (child != null) {
                    // A child with no match yields null, and the loop moves on to the next child.
                    findComplexColorDrawable(child)
                        ?.also { return it }
                }
            }
        }
    }

    return null
}

/**
 * Returns attrId itself, not the resolved resource, when the current theme resolves it to a
 * resource. When the theme lacks the attribute, or it resolves to a plain value with no resource
 * id, defaultId is returned.
 */
fun resolveAttributeId(attrId: Int, defaultId: Int, context: Context): Int
{
    val typedValue = TypedValue()
    context.getTheme().resolveAttribute(attrId, typedValue, true)

    return if (typedValue.resourceId != 0) attrId else defaultId
}

/** createSolidDrawable, under the name UiObserver calls. */
fun colorDrawable(value: Int): GradientDrawable = createSolidDrawable(value)

/**
 * A rectangle filled with the given color int.
 */
fun createSolidDrawable(value: Int): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setColor(value)
}

/**
 * Reads a value only when the XML carries the attribute in the android namespace. A color literal
 * becomes a ComplexColor built from the raw int; any other value is taken as a resource id and
 * inflated with theme. An absent attribute or a failed inflation yields ComplexColor(null, null,
 * 0, 1), so callers never receive null.
 */
fun readComplexColor(
    typedArray: TypedArray,
    parser: XmlPullParser,
    theme: Resources.Theme?,
    attrName: String,
    index: Int
): ComplexColor
{
    var result: ComplexColor? = null

    if (hasAndroidAttribute(parser, attrName)) {
        val value = TypedValue().also {
            typedArray.getValue(index, it)
        }

        when {
            // The range spans every color int format TypedValue defines between its first and last
            // color type constants.
            value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT -> {
                result = ComplexColor(null, null, value.data, 1)
            }
            else -> {
                val resources = typedArray.getResources()
                val resourceId = typedArray.getResourceId(index, 0)

                result = try {
                    ComplexColor.inflate(resources, resourceId, theme)
                } catch (exception: Exception) {
                    // Any exception is logged and swallowed, so attribute reading goes on with the
                    // fallback value.
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", exception)
                    null
                }
            }
        }
    }

    return result ?: ComplexColor(null, null, 0, 1)
}

/**
 * Consults typedArray only when the parser shows the attribute in the android namespace; otherwise
 * defaultValue is returned even if the typed array holds a value at index.
 */
fun readFloatAttr(
    typedArray: TypedArray,
    parser: XmlPullParser,
    attrName: String,
    index: Int,
    defaultValue: Float
): Float = when {
    hasAndroidAttribute(parser, attrName) -> typedArray.getFloat(index, defaultValue)
    else -> defaultValue
}

/**
 * Same gate as readFloatAttr, for integers.
 */
fun readIntAttr(
    typedArray: TypedArray,
    parser: XmlPullParser,
    attrName: String,
    index: Int,
    defaultValue: Int
): Int = when {
    hasAndroidAttribute(parser, attrName) -> typedArray.getInt(index, defaultValue)
    else -> defaultValue
}

/**
 * Both lookups go to the same typedArray; fallbackResId is used as a second index into it.
 */
fun getStringWithFallback(typedArray: TypedArray, index: Int, fallbackResId: Int): String? =
    typedArray.getString(index) ?: typedArray.getString(fallbackResId)

/**
 * Only attributes in the android namespace count; the same name in another namespace, or with no
 * prefix, returns false.
 */
fun hasAndroidAttribute(parser: XmlPullParser, attrName: String): Boolean =
    parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null

/**
 * Does nothing unless c_2.e gives 4 for this view's context; then all four margins are set through
 * setAllMargins with 20. The other applyType helpers use the same gate with other numbers and
 * other margin sides.
 */
fun ImageView.applyType4ImageMargins()
{
    (c_2.e(getContext()) != 4) && return
    setAllMargins(20)
}

fun ViewGroup.applyType4GroupHorizontalMargins(dp: Int)
{
    (c_2.e(getContext()) != 4) && return
    setHorizontalMargins(dp)
}

fun TextView.applyType4TextStartMargin()
{
    (c_2.e(getContext()) != 4) && return
    setStartMargin(20)
}

fun View.applyType4ViewVerticalMargins()
{
    (c_2.e(getContext()) != 4) && return
    setVerticalMargins(16)
}

// Interleaves the characters of both strings; the first may be at most one character longer.
fun interleave(first: String, second: String): String
{
    // difference is 0 or 1 for valid input. Example: "abc" and "de" give "adbec"; "ab" and "cd"
    // give "acbd".
    val difference = first.length - second.length

    // Throws when second is longer than first, or when first is longer by two or more.
    if (difference < 0 || difference > 1) {
        throw IllegalArgumentException("Invalid input received")
    }

    val builder = StringBuilder(first.length + second.length)

    for (i in 0 until first.length) {
        builder.append(first[i])

        // False only on the last step when first is one character longer; its final character then
        // ends the result.
        if (second.length > i) {
            builder.append(second[i])
        }
    }

    return builder.toString()
}

/**
 * Without a theme, values come straight from resources and theme attribute references are not
 * resolved. With a theme, the theme resolves them, with no default style attribute and no style
 * resource (both 0).
 */
fun obtainAttributes(resources: Resources, theme: Resources.Theme?, set: AttributeSet?, attrs: IntArray): TypedArray
{
    if (theme == null) {
        return resources.obtainAttributes(set, attrs)
    }

    return theme.obtainStyledAttributes(set, attrs, 0, 0)
}

/**
 * A boolean field takes 4 bytes, and any non-zero int counts as true.
 */
fun readBooleanField(parcel: Parcel, header: Int): Boolean
{
    // Throws ParcelException before reading unless the header declares exactly 4 bytes.
    enforceFieldSize(parcel, header, 4)

    return parcel.readInt() != 0
}

fun readFloatField(parcel: Parcel, header: Int): Float
{
    enforceFieldSize(parcel, header, 4)

    return parcel.readFloat()
}

fun readBinderField(parcel: Parcel, header: Int): IBinder?
{
    // A declared size of 0 means the binder is absent, and nothing is read.
    val size = readFieldSize(parcel, header)
    // Taken after readFieldSize, which may itself consume an int for an extended size, so this is
    // where the value bytes begin.
    val startPosition = parcel.dataPosition()

    if (size == 0) {
        return null
    }

    val value = parcel.readStrongBinder()
    // Moves to the field's declared end whatever the read consumed, so the next header is read in
    // the right place.
    parcel.setDataPosition(startPosition + size)

    return value
}

fun readIntField(parcel: Parcel, header: Int): Int
{
    enforceFieldSize(parcel, header, 4)

    return parcel.readInt()
}

/**
 * Longs must declare 8 bytes; ints, floats and booleans declare 4.
 */
fun readLongField(parcel: Parcel, header: Int): Long
{
    enforceFieldSize(parcel, header, 8)

    return parcel.readLong()
}

// The upper 16 bits of the header hold the size, unless they are all set; then the size follows as an int.
fun readFieldSize(parcel: Parcel, header: Int): Int
{
    // -65536 is the mask 0xFFFF0000. Example: header 0x00080002 gives size 8 with nothing more
    // read; header 0xFFFF0002 makes the parcel's next int the size. shr is arithmetic, so the "and
    // 65535" drops the sign bits.
    return if ((header and -65536) != -65536) {
        header shr 16 and 65535
    } else {
        parcel.readInt()
    }
}

/**
 * Takes a shared lock on bytes 60 to 63 and reads that int. ByteBuffer is big-endian by default,
 * which matches the SQLite file header, where offset 60 holds the user version.
 */
fun readDatabaseUserVersion(file: File): Int
{
    val channel = FileInputStream(file).channel

    try {
        val buffer = ByteBuffer.allocate(4)
        channel.tryLock(60L, 4L, true)
        channel.position(60L)

        // A short read, for example from a file under 64 bytes, throws instead of returning a
        // partial value.
        if (channel.read(buffer) == 4) {
            // Rewinding moves back to 0 after the read filled the buffer, so getInt reads the four
            // bytes just read.
            buffer.rewind()

            return buffer.getInt()
        } else {
            throw IOException("Bad database header, unable to read 4 bytes at offset 60")
        }
    } finally {
        // Closing the channel also releases any lock that tryLock took.
        channel.close()
    }
}

fun ImageView.applyType5ImageMargins()
{
    (c_2.e(getContext()) != 5) && return
    setAllMargins(24)
}

/**
 * Writes the same b_2.h result to all four margins. When layoutParams is not MarginLayoutParams,
 * or is null, the elvis return leaves the view unchanged. Otherwise, reassigning layoutParams
 * makes the view request a new layout, which editing the object in place does not do.
 */
fun ImageView.setAllMargins(dp: Int)
{
    val params = (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
        val px = b_2.h(getContext(), dp)
        it.leftMargin = px
        it.rightMargin = px
        it.topMargin = px
        it.bottomMargin = px
    }

    layoutParams = params ?: return
}

fun ViewGroup.applyType5GroupHorizontalMargins(dp: Int)
{
    (c_2.e(getContext()) != 5) && return
    setHorizontalMargins(dp)
}

/**
 * Same pattern as setAllMargins, for the bottom margin only.
 */
fun LinearLayout.setBottomMargin(dp: Int)
{
    val params = (getLayoutParams() as? ViewGroup.MarginLayoutParams)?.also {
        it.bottomMargin = b_2.h(getContext(), dp)
    }

    layoutParams = params ?: return
}

fun TextView.applyType5TextStartMargin()
{
    (c_2.e(getContext()) != 5) && return
    setStartMargin(24)
}

/**
 * The end margin follows layout direction, so it falls on the left in right-to-left layouts.
 */
fun ViewGroup.setEndMargin(dp: Int)
{
    val params = (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
        it.setMarginEnd(b_2.h(getContext(), dp))
    }

    layoutParams = params ?: return
}

fun View.applyType5ViewVerticalMargins()
{
    (c_2.e(getContext()) != 5) && return
    setVerticalMargins(24)
}

/**
 * Same pattern as setAllMargins, for the left and right margins.
 */
fun View.setHorizontalMargins(dp: Int)
{
    val params = (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
        val px = b_2.h(getContext(), dp)
        it.rightMargin = px
        it.leftMargin = px
    }

    layoutParams = params ?: return
}

/**
 * Replaces left and right padding and keeps the current top and bottom. It sets left and right
 * rather than start and end, so it ignores layout direction.
 */
fun View.setHorizontalPadding(dp: Int)
{
    val px = b_2.h(getContext(), dp)
    setPadding(px, paddingTop, px, paddingBottom)
}

/**
 * Replaces top and bottom padding and keeps left and right.
 */
fun View.setVerticalPadding(dp: Int)
{
    val px = b_2.h(getContext(), dp)
    setPadding(paddingLeft, px, paddingRight, px)
}

/**
 * Type 2 helpers make two checks: c_2.e must give 2 and c_2.h must be true, and either failing
 * returns early. The ForFlagI variants and applyType2ImageMargins check c_2.i instead of c_2.h.
 */
fun ViewGroup.applyType2GroupEndMargin()
{
    (c_2.e(getContext()) != 2) && return
    (!c_2.h(getContext())) && return
    setEndMargin(120)
}

/**
 * Uses the start margin, which follows layout direction.
 */
fun View.setStartMargin(dp: Int)
{
    val params = (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
        it.setMarginStart(b_2.h(getContext(), dp))
    }

    layoutParams = params ?: return
}

fun View.applyType2ViewHorizontalMargins(dp: Int)
{
    (c_2.e(getContext()) != 2) && return
    (!c_2.h(getContext())) && return
    setHorizontalMargins(dp)
}

fun View.setTopMargin(dp: Int)
{
    val params = (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
        it.topMargin = b_2.h(getContext(), dp)
    }

    layoutParams = params ?: return
}

fun ViewGroup.applyType2GroupStartMargin()
{
    (c_2.e(getContext()) != 2) && return
    (!c_2.h(getContext())) && return
    setStartMargin(128)
}

/**
 * Same pattern as setAllMargins, for the top and bottom margins.
 */
fun View.setVerticalMargins(dp: Int)
{
    val params = (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
        val px = b_2.h(getContext(), dp)
        it.bottomMargin = px
        it.topMargin = px
    }

    layoutParams = params ?: return
}

fun View.applyType2ViewTopMargin(dp: Int)
{
    (c_2.e(getContext()) != 2) && return
    (!c_2.h(getContext())) && return
    setTopMargin(dp)
}

/**
 * Moves the position forward by the size readFieldSize gives for header, without reading the
 * value.
 */
fun skipField(parcel: Parcel, header: Int)
{
    parcel.setDataPosition(parcel.dataPosition() + readFieldSize(parcel, header))
}

fun View.applyType2ViewVerticalMarginForFlagH()
{
    (c_2.e(getContext()) != 2) && return
    (!c_2.h(getContext())) && return
    setVerticalMargins(24)
}

fun ImageView.applyType3ImageMargins()
{
    (c_2.e(getContext()) != 3) && return
    setAllMargins(16)
}

fun ImageView.applyType2ImageMargins()
{
    (c_2.e(getContext()) != 2) && return
    (!c_2.i(getContext())) && return
    setAllMargins(32)
}

fun ViewGroup.applyType3GroupHorizontalMargins(dp: Int)
{
    (c_2.e(getContext()) != 3) && return
    setHorizontalMargins(dp)
}

fun ViewGroup.applyType2GroupEndMarginForFlagI()
{
    (c_2.e(getContext()) != 2) && return
    (!c_2.i(getContext())) && return
    setEndMargin(56)
}

fun TextView.applyType3TextStartMargin()
{
    (c_2.e(getContext()) != 3) && return
    setStartMargin(16)
}

fun View.applyType2ViewHorizontalMarginForFlagI(dp: Int)
{
    (c_2.e(getContext()) != 2) && return
    (!c_2.i(getContext())) && return
    setHorizontalMargins(dp)
}

fun View.applyType3ViewVerticalMargins()
{
    (c_2.e(getContext()) != 3) && return
    setVerticalMargins(8)
}

fun View.applyType2ViewStartMarginForFlagI(dp: Int)
{
    (c_2.e(getContext()) != 2) && return
    (!c_2.i(getContext())) && return
    setStartMargin(dp)
}

fun ImageView.applyType1ImageMargins()
{
    (c_2.e(getContext()) != 1) && return
    setAllMargins(28)
}

fun View.applyType2ViewTopMarginForFlagI(dp: Int)
{
    (c_2.e(getContext()) != 2) && return
    (!c_2.i(getContext())) && return
    setTopMargin(dp)
}

fun View.applyType1ViewHorizontalMargins(dp: Int)
{
    (c_2.e(getContext()) != 1) && return
    setHorizontalMargins(dp)
}

fun View.applyType2ViewVerticalMarginForFlagI()
{
    (c_2.e(getContext()) != 2) && return
    (!c_2.i(getContext())) && return
    setVerticalMargins(24)
}

fun View.applyType1ViewStartMargin(dp: Int)
{
    (c_2.e(getContext()) != 1) && return
    setStartMargin(dp)
}

fun View.applyType1ViewTopMargin(dp: Int)
{
    (c_2.e(getContext()) != 1) && return
    setTopMargin(dp)
}

fun View.applyType1ViewVerticalMargins()
{
    (c_2.e(getContext()) != 1) && return
    setVerticalMargins(24)
}

/**
 * Throws only when expression is false; true and null both pass.
 */
fun requireTrue(expression: Boolean?)
{
    kotlin.jvm.internal.Intrinsics.areEqual(expression, false) && throw IllegalArgumentException()
}

fun requireArgument(message: String, condition: Boolean)
{
    (!condition) && throw IllegalArgumentException(message)
}

/**
 * formatMessage runs only when condition fails, so the passing path does no formatting.
 */
fun requireArgumentFormat(condition: Boolean, message: String, vararg args: Any?)
{
    (!condition) && throw IllegalArgumentException(formatMessage(message, *args))
}

// MARK: - Contents Filter

fun buildFilterChips(
    items: List<MediaItem>,
    mediaType: MediaType?,
    application: Application,
    downloadStatuses: List<Any?>?
): List<Rubric> = when (mediaType)
{
    // With ANY, chips come from a fixed list in a fixed order: DOWNLOADING, MAGAZINE, NEWSPAPER,
    // PODCAST, VIDEO. Each is added once when at least one item matches, and empty items give an
    // empty list.
    MediaType.ANY ->
    {
        buildList {
            // The downloading chip ignores downloadStatuses; only the type chips are filtered by
            // it.
            if (items.any { ViewUtils.isDownloading(it.downloadStatus) }) {
                // !! throws NullPointerException if RubricLookup.byName finds no rubric under that
                // name.
                add(RubricLookup.byName("DOWNLOADING")!!)
            }

            // A null downloadStatuses accepts every status. A non-null list keeps only items whose
            // status is in it, so an empty list drops every type chip.
            if (items.any { it.type == MediaType.MAGAZINE && (downloadStatuses?.contains(it.downloadStatus) ?: true) }) {
                add(RubricLookup.byName("MAGAZINE")!!)
            }

            if (items.any { it.type == MediaType.NEWSPAPER && (downloadStatuses?.contains(it.downloadStatus) ?: true) }) {
                add(RubricLookup.byName("NEWSPAPER")!!)
            }

            if (items.any { it.type == MediaType.PODCAST && (downloadStatuses?.contains(it.downloadStatus) ?: true) }) {
                add(RubricLookup.byName("PODCAST")!!)
            }

            if (items.any { it.type == MediaType.VIDEO && (downloadStatuses?.contains(it.downloadStatus) ?: true) }) {
                add(RubricLookup.byName("VIDEO")!!)
            }
        }
    }

    else ->
    {
        // Any other mediaType, including null, takes the first element of each item's rubric pairs
        // and drops duplicates by equals. It then sorts them with the comparator that
        // ComparisonUtils.comparingBy builds from each rubric's order and a MediaFilter.
        items.flatMap { item -> item.rubrics.map { it.first } }
            .distinct()
            .sortedWith(ComparisonUtils.comparingBy(UnaryAction { (it as Rubric).order }, MediaFilter(application, 5)))
    }
}

/**
 * Throws NullPointerException with message when value is null; any non-null value passes.
 */
fun requireNonNull(value: Any?, message: String)
{
    value ?: throw NullPointerException(message.toString())
}

/**
 * Reads the object header, checks its marker and returns the absolute end position of the object,
 * which the caller later hands to checkParcelEnd.
 */
fun readObjectHeader(parcel: Parcel): Int
{
    val header = parcel.readInt()
    val size = readFieldSize(parcel, header)
    // Taken after the size is read, so end counts from the first byte of the object's body.
    val start = parcel.dataPosition()

    // The low 16 bits of an object header hold the marker 0x4F45.
    if (header.toChar() != '\u4f45') {
        throw ParcelException("Expected object header. Got 0x${Integer.toHexString(header)}", parcel)
    }

    val end = start + size

    // end < start catches Int overflow from a huge size, and end past dataSize catches a size
    // longer than the parcel. Example: start 100, size 40 and dataSize 120 give end 140, which
    // throws.
    if (end < start || end > parcel.dataSize()) {
        throw ParcelException("Size read is invalid start=$start end=$end", parcel)
    }

    return end
}

/**
 * Throws IllegalStateException with no message when condition is false.
 */
fun requireState(condition: Boolean)
{
    condition || throw IllegalStateException()
}

/**
 * A non-positive index logs a warning under component and returns an empty prefix instead of
 * throwing. Otherwise Assertions.formatIndex builds the result, with 11 plus the component length
 * passed as its capacity.
 */
fun buildIndexPrefix(index: Int, component: String): String {
    if (index <= 0) {
        Logger.warn(component, "index out of range for prefix")
        return ""
    }

    val capacity = 11 + component.length

    return Assertions.formatIndex(capacity, component, index)
}

/**
 * Null is ignored and an IOException from close is dropped; other exceptions still propagate.
 */
fun closeQuietly(closeable: Closeable?)
{
    try {
        closeable?.close()
    } catch (ignored: IOException) {
    }
}

/**
 * Logs the message, reports a RuntimeException that wraps it, and logs the failure line only when
 * CrashReporter.report returns false.
 */
fun reportCrashMessage(context: Context?, message: String)
{
    CrashLogger.logMessage(message)
    if (!CrashReporter.report(context, RuntimeException(message))) {
        CrashLogger.logFailure("Failed to report crash")
    }
}

/**
 * Same size-zero and repositioning rules as readBinderField.
 */
fun readBundle(parcel: Parcel, header: Int): Bundle?
{
    val size = readFieldSize(parcel, header)
    val startPosition = parcel.dataPosition()

    if (size == 0) {
        return null
    }

    val value = parcel.readBundle()
    parcel.setDataPosition(startPosition + size)

    return value
}

/**
 * Unlike enforceFieldSize, this takes a size the caller already has and reads nothing from the
 * parcel.
 */
fun enforceSize(parcel: Parcel, size: Int, expectedSize: Int)
{
    if (size != expectedSize) {
        val valueDescription = Integer.toHexString(size)

        throw ParcelException("Expected size $expectedSize got $size (0x${valueDescription})", parcel)
    }
}

/**
 * A size of 0 yields null without calling creator; otherwise creator reads the value, and the
 * position then moves to the declared end.
 */
fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T?
{
    val size = readFieldSize(parcel, header)
    val startPosition = parcel.dataPosition()

    if (size == 0) {
        return null
    }

    val value = creator.createFromParcel(parcel)
    parcel.setDataPosition(startPosition + size)

    return value
}

/**
 * Logs message with throwable, then passes the same throwable to CrashReporter.report.
 */
fun reportCrashException(message: String, throwable: Throwable, context: Context?)
{
    CrashLogger.logException(message, throwable)
    CrashReporter.report(context, throwable)
    CrashLogger.logFailure("Failed to report crash")
}

fun readStringField(parcel: Parcel, header: Int): String?
{
    val size = readFieldSize(parcel, header)
    val startPosition = parcel.dataPosition()

    if (size == 0) {
        return null
    }

    val value = parcel.readString()
    parcel.setDataPosition(startPosition + size)

    return value
}

@Synchronized
fun getCachedInstance(key: String): CacheEntry?
{
    // flags is written twice, each time ORing into its current value, so bits 1 and 2 both end up
    // set.
    val cacheKey = CacheKeyBuilder().apply {
        this.key = key
        isPersistent = true
        flags = (flags.toInt() or 1).toByte()
        version = 1
        flags = (flags.toInt() or 2).toByte()
    }.build()

    val cache = instanceCache ?: KeyedCache(2).also {
        instanceCache = it
    }

    // The cast throws ClassCastException if the stored value is not a CacheEntry; a missing entry
    // gives null.
    return cache.get(cacheKey) as CacheEntry?
}

/**
 * Same rules as readParcelable, building an array of T through creator.
 */
fun <T : Parcelable> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>?
{
    val size = readFieldSize(parcel, header)
    val startPosition = parcel.dataPosition()

    if (size == 0) {
        return null
    }

    val value = parcel.createTypedArray(creator)
    parcel.setDataPosition(startPosition + size)

    return value
}

/**
 * Logs the message at warning level, then reports a RuntimeException that wraps it.
 */
fun reportCrashWarning(context: Context?, message: String)
{
    CrashLogger.logWarning(message)
    CrashReporter.report(context, RuntimeException(message))
    CrashLogger.logFailure("Failed to report crash")
}

/**
 * ArrayList counterpart of readTypedArray.
 */
fun <T : Parcelable> readTypedArrayList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>?
{
    val size = readFieldSize(parcel, header)
    val startPosition = parcel.dataPosition()

    if (size == 0) {
        return null
    }

    val value = parcel.createTypedArrayList(creator)
    parcel.setDataPosition(startPosition + size)

    return value
}

/**
 * Reads the size from header, consuming an extra int when the size is extended. It throws
 * ParcelException naming the expected size, the actual size and its hex form when they differ.
 * Every fixed-width reader here calls it before reading.
 */
fun enforceFieldSize(parcel: Parcel, header: Int, expectedSize: Int)
{
    val size = readFieldSize(parcel, header)

    if (size != expectedSize) {
        val valueDescription = Integer.toHexString(size)

        throw ParcelException("Expected size $expectedSize got $size (0x${valueDescription})", parcel)
    }
}
