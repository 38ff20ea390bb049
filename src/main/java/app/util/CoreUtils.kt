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

fun getBottomButtonTint(orMode: DisplayMode, context: Context): ColorStateList {
    val colorId = when (orMode) {
        DisplayMode.AUTO -> R.color.or_articles_bottom_button_tint
        DisplayMode.LIGHT -> R.color.or_articles_bottom_button_tint_light
        DisplayMode.DARK -> R.color.or_articles_bottom_button_tint_dark
    }
    return d0.g_2.b(context, colorId)
}

fun logFormattedLine(record: nk.a_2, s: nk.b_2, calendarClassName: String) =
    nk.e_2.i.fine("${s.f} ${"%-22s".format(calendarClassName)}: ${record.c}")

fun Appendable.appendElement(element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        // A null element matches this branch, and Appendable appends "null" for it.
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

suspend fun ak.x_2<*>.awaitClose(block: a.e_2) {
    // This is an identity check, so only the producer coroutine that owns this scope may wait
    // here; any other caller gets IllegalStateException.
    if (coroutineContext[ul.a_2.B] !== this) throw IllegalStateException(
        "awaitClose() can only be invoked from the producer context"
    )
    try {
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val cont = yj.h_2(1, q9.w6_2.A(uCont))
            cont.n()
            (this as ak.w_2<*>).i(fi.f_2(cont, 20))
            cont.m()
        }
    } finally {
        block()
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

suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val cont = yj.h_2(1, q9.w6_2.A(uCont))
        cont.n()
        // At Long.MAX_VALUE no timer is scheduled, so nothing here resumes the coroutine.
        if (timeMillis < Long.MAX_VALUE) {
            // Use the context's delay implementation, or the default one
            ((cont.w[ul.a_2.t] as? yj.y_2) ?: yj.x_2.a).g(timeMillis, cont)
        }
        cont.m()
    }
}

/**
 * Rounds half away from zero to the nearest unit and pads to 6 characters: 1_499_999 ns gives
 * (1_499_999 + 500_000) / 1_000_000 = "  1 ms", and -1_500_000 ns gives -2 ms.
 */
fun formatDuration(nanoTime: Long): String {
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
            // The bounds sit at 999_500 so a value that would round up to 1000 µs moves to the
            // next unit: 999_499 ns is 999 µs, 999_500 ns is 1 ms.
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

fun resolveViewModel(koinApp: fl.a_2, parameters: androidx.fragment.app.g_2): ViewModel {
    val owner = parameters.u
    val from = parameters.w
    val viewModelStore: ViewModelStore
    // A supplied store owner takes precedence; without one the owner must be a FragmentActivity or
    // Fragment, or an IllegalStateException is thrown.
    if (from != null) {
        viewModelStore = (from.invoke() as ViewModelStoreOwner).viewModelStore
    }
    else {
        when {
            owner is FragmentActivity -> viewModelStore = owner.viewModelStore
            owner is Fragment -> viewModelStore = owner.viewModelStore
            else -> {
                error("Can't getByClass ViewModel '${parameters.t}' on $owner - Is not a FragmentActivity nor a Fragment neither a valid ViewModelStoreOwner")
            }
        }
    }
    val provider = j5.b_2(viewModelStore, ck.h_2(koinApp.b, parameters))
    val clazz = q9.w6_2.r(parameters.t)
    return if (fl.b_2.b.i(1)) {
        l6.d_2.f("!- ViewModelProvider getting instance")
        val result = q9.a5_2.d(rh.u_2(5, provider, parameters, clazz))
        val instance = result.s as ViewModel
        l6.d_2.f("!- ViewModelProvider got instance in ${(result.t as Number).toDouble()}")
        instance
    }
    else {
        a.d_2.A(parameters.v)
        provider.o(clazz)
    }
}

public fun <E> produce(
    scope: yj.u_2,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: ak.l_2,
    start: Int,
    onCompletion: ((Throwable?) -> Unit)?,
    block: suspend ak.x_2<E>.() -> Unit
): ak.w_2<E> {
    // -1 accepts only SUSPEND and otherwise throws IllegalArgumentException; capacity 1 with
    // DROP_OLDEST builds the same channel as -1.
    val channel = when (capacity) {
        -2 -> ak.k_2(if (onBufferOverflow == ak.l_2.SUSPEND) ak.m_2.b else 1, onBufferOverflow, null)
        -1 -> {
            require(onBufferOverflow == ak.l_2.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
            ak.t_2(null)
        }
        0 -> if (onBufferOverflow == ak.l_2.SUSPEND) ak.u_2(1, null) else ak.k_2(1, onBufferOverflow, null)
        Int.MAX_VALUE -> ak.u_2(0, null)
        else -> if (capacity == 1 && onBufferOverflow == ak.l_2.DROP_OLDEST) ak.t_2(null) else ak.k_2(capacity, onBufferOverflow, null)
    }
    val newContext = q9.b5_2.i(scope, context)
    val coroutine = ak.w_2<E>(newContext, channel)
    onCompletion?.let { coroutine.G(false, true, it) }
    coroutine.V(start, coroutine, block)
    return coroutine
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
                    // Blank inner lines and lines without the prefix fall through to "?: value"
                    // and are kept unchanged, so "  |ab" becomes "ab" but "  ab" stays as is.
                    firstNonWhitespaceCharIndex == -1 -> null
                    value.startsWith("|", firstNonWhitespaceCharIndex) -> value.substring(firstNonWhitespaceCharIndex + "|".length)
                    else -> null
                } ?: value
            }
        }
        .joinTo(StringBuilder(resultSize), "\n")
        .toString()
}
