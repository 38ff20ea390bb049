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
    return context.getSharedPreferences(SharedPrefKeys.SHARED_PREFERENCES_NAME.key, Context.MODE_PRIVATE)
}

suspend fun emitWithDelay(duration: Long, initialDelay: Long, channel: ak.w_2<Unit>): Nothing {
    delay(initialDelay)

    while (true) {
        channel.b(Unit)

        delay(duration)
    }
}

suspend fun emitAtFixedRate(duration: Long, initialDelay: Long, channel: ak.w_2<Unit>): Nothing {
    var nextTick: Long = System.nanoTime() + DelayUnits.toNanos(initialDelay)

    delay(initialDelay)

    val delayNano = DelayUnits.toNanos(duration)

    while (true) {
        // The deadline advances before emitting, so time spent in the emit call counts toward the
        // period.
        nextTick += delayNano

        channel.b(Unit)

        val now = System.nanoTime()
        val nextDelay = nextTick - now
        var delayNanos = if (nextDelay < 0) 0L else nextDelay

        // Deadline missed: skip to the next tick aligned to the period
        if (delayNanos == 0L && delayNano != 0L) {
            // With a 100 ms period and a tick 250 ms late, the wait is 100 - 250 % 100 = 50 ms; a
            // zero period skips this and avoids dividing by zero.
            delayNanos = delayNano - (now - nextTick) % delayNano
            nextTick = now + delayNanos
        }

        // The conversion truncates, so waits under 1 ms become 0 and delay returns at once.
        delay(delayNanos / 1_000_000L)
    }
}

fun getLoadingColorList(orMode: DisplayMode, context: Context): ColorStateList {
    val colorId = when (orMode) {
        DisplayMode.AUTO -> R.color.or_loading_color
        DisplayMode.LIGHT -> R.color.or_loading_color_light
        DisplayMode.DARK -> R.color.or_loading_color_dark
    }
    return ColorStateList.valueOf(e0.c_2.a(context, colorId))
}

fun Context.isLargeScreen(): Boolean {
    // Infix "and" binds tighter than ">=", so the masked size is compared and XLARGE also counts.
    return resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

fun LifecycleOwner.obtainViewModel(clazz: KClass<*>): ViewModel {
    return resolveViewModel(
        q9.b5_2.e(this as ComponentCallbacks),
        androidx.fragment.app.g_2(clazz, this)
    )
}

fun createTickerFlow(): ak.w_2<Unit> {
    return produce<Unit>(
        scope = yj.l0_2.s,
        context = q9.b7_2.m(yj.b0_2.b, ch.i_2.s),
        capacity = 0,
        onBufferOverflow = ak.l_2.SUSPEND,
        start = 1,
        onCompletion = null,
        block = ak.h0_2(1, 500L, 0L, null)
    )
}
