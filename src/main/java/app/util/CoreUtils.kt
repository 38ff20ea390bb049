/*
 * Theming and text helpers: two functions turn a DisplayMode into a color resource id and resolve
 * it through the given Context, one as a ColorStateList and one as an Int. The others append a
 * value to an Appendable, print a nanosecond span in a six-character field, and strip a "|" margin
 * from lines. No state is shared, so call order does not matter.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.tornetec.android.afpress.R
import com.evdarix.onereader.data.DisplayMode
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The when on DisplayMode has no else branch, so a new DisplayMode value stops this from compiling
 * until it gets a tint here, and the same holds for getSeparatorColor.
 */
fun getBottomButtonTint(orMode: DisplayMode, context: Context): ColorStateList {
    val colorId = when (orMode) {
        DisplayMode.AUTO -> R.color.or_articles_bottom_button_tint
        DisplayMode.LIGHT -> R.color.or_articles_bottom_button_tint_light
        DisplayMode.DARK -> R.color.or_articles_bottom_button_tint_dark
    }
    return d0.g_2.b(context, colorId)
}

/**
 * A given transform wins over every type check; otherwise a null element matches the CharSequence?
 * branch and, by the Appendable contract, appends "null".
 */
fun Appendable.appendElement(element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

fun getSeparatorColor(orMode: DisplayMode, context: Context): Int {
    val colorId = when (orMode) {
        DisplayMode.AUTO -> R.color.or_personalize_articles_separator
        DisplayMode.LIGHT -> R.color.or_personalize_articles_separator_light
        DisplayMode.DARK -> R.color.or_personalize_articles_separator_dark
    }
    return e0.c_2.a(context, colorId)
}

// logFormattedLine (OkHttp's task logger), awaitClose, delay and produce (kotlinx.coroutines'
// channel internals) and resolveViewModel (Koin's view-model lookup) were library copies that no
// caller in the app reached; the build uses the libraries' own.

fun formatDuration(nanoTime: Long): String {
    // Picks the largest unit whose value stays under 1000 and rounds half away from zero, e.g.
    // 1_500_000 ns gives (1_500_000 + 500_000) / 1_000_000 = 2, printed "  2 ms". Negative spans
    // subtract the half unit because integer division truncates toward zero. The thresholds end in
    // 500 so 999_500 ns shows "1 ms", not "1000 µs".
    return buildString {
        when {
            nanoTime <= -999_500_000 -> {
                append((nanoTime - 500_000_000) / 1_000_000_000)
                append(" s ")
            }
            nanoTime <= -999_500 -> {
                append((nanoTime - 500_000) / 1_000_000)
                append(" ms")
            }
            nanoTime <= 0 -> {
                append((nanoTime - 500) / 1_000)
                append(" \u00b5s")
            }
            nanoTime < 999_500 -> {
                append((nanoTime + 500) / 1_000)
                append(" \u00b5s")
            }
            nanoTime < 999_500_000 -> {
                append((nanoTime + 500_000) / 1_000_000)
                append(" ms")
            }
            else -> {
                append((nanoTime + 500_000_000) / 1_000_000_000)
                append(" s ")
            }
        }
    }.let { "%6s".format(it) }
}

// Strips leading whitespace followed by the "|" margin prefix from every line;
// blank first and last lines are dropped.
fun String.trimMarginPrefix(): String {
    require(!"|".isBlank()) { "marginPrefix must be non-blank string." }
    val lines = lines()
    val resultSize = length
        .plus(lines.size * 0)
    val lastIndex = lines.lastIndex
    return lines
        .mapIndexedNotNull { index, value ->
            if ((index == 0 || index == lastIndex) && value.isBlank()) null else {
                val firstNonWhitespaceCharIndex = value.indexOfFirst { !it.isWhitespace() }
                when {
                    firstNonWhitespaceCharIndex == -1 -> null
                    // Only one "|" after the indentation is removed and the rest is kept, so "  |
                    // a" becomes " a". Lines without the prefix, including whitespace-only middle
                    // lines, fall through the elvis unchanged.
                    value.startsWith("|", firstNonWhitespaceCharIndex) -> value.substring(firstNonWhitespaceCharIndex + "|".length)
                    else -> null
                } ?: value
            }
        }
        .joinTo(StringBuilder(resultSize), "\n")
        .toString()
}
