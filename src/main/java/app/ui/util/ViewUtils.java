/*
 * Static helpers for colors, hex text, RecyclerView scrollbars, arrays, flights, URIs, clicks,
 * streams and LiveData. blendColors mixes two ARGB colors in linear light, using srgbToLinear and
 * linearToSrgb around HashUtils.lerp. The three scrollbar methods share one guard: they return 0
 * unless layoutManager.v() and state.b() are nonzero and both children are non-null. Click setters
 * funnel into setOnClick or onLongClick, which pass each event to Clicks.runClickAction. The
 * LiveData helpers funnel into map or switchMap, which call the transform through apply.
 */
package app.ui.util;

import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.p1_2;


import app.booking.Flight;


import app.function.TernaryAction;
import app.function.UnaryAction;



import app.media.MediaListSuspendAction;

import app.mlkit.logging.HashUtils;

import app.mlkit.logging.NullChecks;
import app.rubric.DebouncedClickListener;


import app.ui.callbacks.ViewLambda;



import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function1;


public abstract class ViewUtils {
    /**
     * sRGB decoding: a linear segment up to 0.04045, a 2.4 power above it. Example: 0.5 gives
     * (0.555 / 1.055)^2.4 ≈ 0.214.
     */
    public static float srgbToLinear(float value) {
        if (value <= 0.04045f)
            return value / 12.92f;
        return (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316);
    }

    /**
     * Inverse of srgbToLinear, using exponent 1/2.4. Example: 0.214 maps back to about 0.5.
     */
    public static float linearToSrgb(float value) {
        if (value <= 0.0031308f) {
            return value * 12.92f;
        }
        return (float) (Math.pow(value, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
    }

    /**
     * %02x on a Byte adds 256 to negative values, so -1 becomes "ff". Output is always two
     * characters per byte, and an empty array gives "".
     */
    public static String toHex(byte[] data) {
        final StringBuilder sb = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            sb.append(String.format("%02x", data[i]));
        }
        return sb.toString();
    }

    /**
     * Smooth mode returns orientation.b(endChild) minus orientation.d(startChild), capped at
     * orientation.i(). Otherwise it counts items from the c1_2.C values of both children. Example:
     * values 3 and 7 give |3 - 7| + 1 = 5.
     */
    public static int getItemCountBetween(p1_2 state, p0_2 orientation, View startChild, View endChild, c1_2 layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            if (smoothScrollbarEnabled) {
                int extent = orientation.b(endChild) - orientation.d(startChild);
                return Math.min(orientation.i(), extent);
            }
            else {
                return Math.abs(c1_2.C(startChild) - c1_2.C(endChild)) + 1;
            }
        }
        else {
            return 0;
        }
    }

    /**
     * itemsBefore counts items ahead of the smaller C value. In reverse layout it counts those
     * after the larger one: state.b() of 50 and a max of 7 give 50 - 7 - 1 = 42. Smooth mode
     * scales by the average span per item. Example: a span of 500 over 5 items gives 100, so 3
     * items before yield 300 plus orientation.h() minus orientation.d(startChild).
     */
    public static int getScrollOffsetBetween(p1_2 state, p0_2 orientation, View startChild, View endChild, c1_2 layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            final int min = Math.min(c1_2.C(startChild), c1_2.C(endChild));
            final int max = Math.max(c1_2.C(startChild), c1_2.C(endChild));
            int itemsBefore;
            if (reverseLayout) {
                itemsBefore = Math.max(0, state.b() - max - 1);
            }
            else {
                itemsBefore = Math.max(0, min);
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            }
            final float sizePerItem = (float) Math.abs(orientation.b(endChild) - orientation.d(startChild)) / (Math.abs(c1_2.C(startChild) - c1_2.C(endChild)) + 1);
            return Math.round(itemsBefore * sizePerItem + (orientation.h() - orientation.d(startChild)));
        }
        else {
            return 0;
        }
    }

    /**
     * Smooth mode multiplies the average span per item by state.b(). Example: 100 per item and 50
     * items give 5000, truncated by the int cast.
     */
    public static int getScrollRangeBetween(p1_2 state, p0_2 orientation, View startChild, View endChild, c1_2 layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return state.b();
            }
            return (int)((float) (orientation.b(endChild) - orientation.d(startChild)) / (Math.abs(c1_2.C(startChild) - c1_2.C(endChild)) + 1) * state.b());
        }
        else {
            return 0;
        }
    }

    /**
     * An int[] is widened into a new long[]. A long[] comes back as the same array, so writes to
     * it reach the caller's array. Any other type, or null, gives null.
     */
    public static long[] toLongArray(Serializable value) {
        if (value instanceof int[]) {
            final int[] array = (int[])value;
            final long[] array2 = new long[array.length];
            for (int i = 0; i < array.length; ++i) {
                array2[i] = array[i];
            }
            return array2;
        }
        if (value instanceof long[]) {
            return (long[])value;
        }
        return null;
    }

    /**
     * RGB channels go through srgbToLinear before lerp and back through linearToSrgb after it;
     * alpha is interpolated unconverted. Each channel is rounded and packed back as ARGB.
     */
    public static int blendColors(final float fraction, final int startColor, final int endColor) {
        final float startAlpha = (startColor >> 24 & 0xFF) / 255.0f;
        final float startRed = srgbToLinear((startColor >> 16 & 0xFF) / 255.0f);
        final float startGreen = srgbToLinear((startColor >> 8 & 0xFF) / 255.0f);
        final float startBlue = srgbToLinear((startColor & 0xFF) / 255.0f);
        final float endRed = srgbToLinear((endColor >> 16 & 0xFF) / 255.0f);
        final float endGreen = srgbToLinear((endColor >> 8 & 0xFF) / 255.0f);
        final float endBlue = srgbToLinear((endColor & 0xFF) / 255.0f);
        final float alpha = HashUtils.lerp((endColor >> 24 & 0xFF) / 255.0f, startAlpha, fraction, startAlpha);
        final float red = HashUtils.lerp(endRed, startRed, fraction, startRed);
        final float green = HashUtils.lerp(endGreen, startGreen, fraction, startGreen);
        final float blue = HashUtils.lerp(endBlue, startBlue, fraction, startBlue);
        final float red255 = linearToSrgb(red) * 255.0f;
        final float green255 = linearToSrgb(green) * 255.0f;
        final float blue255 = linearToSrgb(blue) * 255.0f;
        // Shifting into the top byte sets the sign bit when alpha is 128 or more. The OR below
        // still packs the channels correctly.
        final int alphaBits = Math.round(alpha * 255.0f) << 24;
        final int rgb = Math.round(red255) << 16 | alphaBits | Math.round(green255) << 8;
        return Math.round(blue255) | rgb;
    }

    /**
     * Outdated flights are dropped first, then the one with the smallest departureDateLT is kept.
     * Only a strictly greater current value is replaced, so ties keep the earlier flight. An empty
     * list, or one with every flight outdated, returns null.
     */
    public static final Flight findMinStartWidget(final ArrayList<Flight> list) {
        final ArrayList list2 = new ArrayList();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (!((Flight)next).isOutdated) {
                list2.add(next);
            }
        }
        final Iterator iterator2 = list2.iterator();
        Object next2;
        if (!iterator2.hasNext()) {
            next2 = null;
        }
        else {
            next2 = iterator2.next();
            if (iterator2.hasNext()) {
                // Raw Comparable, so every departureDateLT must be comparable with the others or
                // compareTo throws.
                Comparable departureDateLT = ((Flight)next2).departureDateLT;
                do {
                    final Object next3 = iterator2.next();
                    Comparable departureDateLT2 = ((Flight)next3).departureDateLT;
                    if (departureDateLT.compareTo(departureDateLT2) > 0) {
                        next2 = next3;
                        departureDateLT = departureDateLT2;
                    }
                } while (iterator2.hasNext());
            }
        }
        return (Flight)next2;
    }

    public static boolean isMediaUri(final Uri uri) {
        // Both scheme and authority must match exactly, and a null uri returns false before either
        // is read.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static void setClickLauncher(View view, TernaryAction action) {
        // The handler is launched on the main thread for each click.
        setOnClick(view, action);
    }

    public static void checkParentHint(View view, EditorInfo info, InputConnection connection) {
        if (connection != null && info.hintText == null) {
            // Walks up the view parents; none of them supplies a hint here.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {}
        }
    }

    public static void setLongClickLauncher(View view, MediaListSuspendAction action) {
        // Goes through onLongClick, so the long click is not consumed.
        onLongClick(view, action);
    }

    public static final void setDebouncedClickListener(View view, UnaryAction action) {
        // Checks the view first, then replaces any existing click listener with a debounced one
        // wrapping the action.
        NullChecks.checkParameter(view, "<this>");
        view.setOnClickListener(new DebouncedClickListener(new ViewLambda(0, action)));
    }

    /**
     * Keeps reading until length bytes arrive or the stream ends. The result is below length only
     * at end of stream. Example: with length 10, reads of 4 then 6 return 10, while 4 then -1
     * return 4. A length of 0 returns 0 without reading.
     */
    public static int readUpTo(InputStream stream, byte[] buffer, int length) throws IOException {
        Objects.requireNonNull(stream);
        if (length < 0) {
            throw new IndexOutOfBoundsException("len is negative");
        }
        int total;
        int read;
        for (total = 0; total < length; total += read) {
            read = stream.read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
        }
        return total;
    }

    /** LiveData map: holds transform(value) for each value of source, while observed. */
    public static androidx.lifecycle.p0_2 map(LiveData source, Object transform) {
        androidx.lifecycle.p0_2 result = new androidx.lifecycle.p0_2();
        // Values go through apply, so transform must be a Function1 or UnaryAction. Any other type
        // fails with ClassCastException when the first value arrives.
        result.m(source, value -> result.l(apply(transform, value)));
        return result;
    }

    /** LiveData switchMap: follows the LiveData that transform gives for the latest value. */
    public static androidx.lifecycle.p0_2 switchMap(LiveData source, Object transform) {
        androidx.lifecycle.p0_2 result = new androidx.lifecycle.p0_2();
        // A one-element array lets the lambda replace the inner LiveData it follows.
        LiveData[] current = new LiveData[1];
        result.m(source, value -> {
            LiveData next = (LiveData) apply(transform, value);
            // The same instance returned again changes nothing, so it is not registered twice.
            if (current[0] == next) {
                return;
            }
            if (current[0] != null) {
                // The old inner source is removed before the new one is added, so its values stop
                // reaching the result.
                result.n(current[0]);
            }
            current[0] = next;
            // A null result leaves the output following no inner source until the next outer
            // value.
            if (next != null) {
                result.m(next, result::l);
            }
        });
        return result;
    }

    /**
     * asLiveData and bind give exactly what map gives.
     */
    public static androidx.lifecycle.p0_2 asLiveData(LiveData source, Object transform) {
        return map(source, transform);
    }

    public static androidx.lifecycle.p0_2 bind(LiveData source, Object transform) {
        return map(source, transform);
    }

    /**
     * transform and collectFlow give exactly what switchMap gives.
     */
    public static androidx.lifecycle.p0_2 transform(LiveData source, Object transform) {
        return switchMap(source, transform);
    }

    public static androidx.lifecycle.p0_2 collectFlow(LiveData source, Object transform) {
        return switchMap(source, transform);
    }

    /** Calls a one-argument function: a Kotlin Function1 or the app's UnaryAction. */
    private static Object apply(Object function, Object value) {
        // A non-Function1 is cast to UnaryAction. Any other type throws ClassCastException, and a
        // null function throws NullPointerException.
        return function instanceof Function1 ? ((Function1) function).invoke(value) : ((UnaryAction) function).invoke(value);
    }

    /**
     * Click listeners. The action is a one-argument function given the view, or a suspend handler
     * (scope, view, continuation) launched on the main thread.
     */
    public static void setOnClick(View view, Object action) {
        // The action is read on each click, and this replaces any earlier click listener on the
        // view.
        view.setOnClickListener(v -> Clicks.runClickAction(action, v));
    }

    /**
     * This and each setter below down to setSuspendClickListener only call setOnClick, so they all
     * behave the same; the latest call on a view wins.
     */
    public static void setClickAction(View view, Object action) {
        setOnClick(view, action);
    }

    public static void setOnClickAction(View view, Object action) {
        setOnClick(view, action);
    }

    public static void setClickListener(View view, Object action) {
        setOnClick(view, action);
    }

    public static void onClick(View view, Object action) {
        setOnClick(view, action);
    }

    public static void onSingleClick(View view, Object action) {
        setOnClick(view, action);
    }

    public static void launchOnClick(View view, Object action) {
        setOnClick(view, action);
    }

    public static void setSuspendClickListener(View view, Object action) {
        setOnClick(view, action);
    }

    /** Long clicks run the action and are not consumed, so a click may follow. */
    public static void onLongClick(View view, Object action) {
        view.setOnLongClickListener(v -> {
            Clicks.runClickAction(action, v);
            return false;
        });
    }

    /**
     * Takes this object's monitor and returns at once. A call therefore waits while another thread
     * holds that monitor, and value changes nothing.
     */
    public void flushLocked(int value) {
        synchronized (this) {
            return;
        }
    }
}
