package app.ui.util;

import android.net.Uri;
import android.util.JsonReader;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.l1_2;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.o1_2;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.p1_2;

import app.animation.AnimationComposition;
import app.animation.floats.FloatParsers;
import app.animation.model.KeyframedValue;
import app.animation.parsing.ValueParsers;
import app.animation.reading.ValueReaders;
import app.animation.util.DisplayScale;
import app.animation.value.AnimatedFloat;

import app.booking.Flight;

import app.coroutines.DispatcherHolder;
import app.coroutines.MainDispatcher;

import app.function.TernaryAction;
import app.function.UnaryAction;

import app.holder.FlagHolder;

import app.layout.Barrier;
import app.layout.DimensionBehavior;
import app.layout.Widget;
import app.layout.WidgetContainer;
import app.layout.analysis.WidgetGroup;

import app.media.MediaListSuspendAction;

import app.mlkit.logging.HashUtils;
import app.mlkit.logging.NullChecks;

import app.rubric.DebouncedClickListener;

import app.slot.SlotStore;

import app.ui.callbacks.LongClickHandler;
import app.ui.callbacks.ViewLambda;

import app.ui3.ClickHandler;

import com.google.android.gms.internal.mlkit_vision_face_bundled.o9_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlinx.coroutines.internal.m_2;

public abstract class ViewUtils {
    public static SlotStore sharedSlot;
    /**
     * Input is expected in 0..1. Example: 0.5 gives about 0.214.
     */
    public static float srgbToLinear(float value) {
        if (value <= 0.04045f)
            return value / 12.92f;
        return (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316);
    }

    /**
     * Inverse of srgbToLinear, using the exponent 1/2.4. Example: 0.214 gives about 0.5.
     */
    public static float linearToSrgb(float value) {
        if (value <= 0.0031308f) {
            return value * 12.92f;
        }
        return (float) (Math.pow(value, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
    }

    /**
     * Two lowercase hex digits per byte, negative bytes included: {0x0A, -1} gives "0aff". An
     * empty array gives "".
     */
    public static String toHex(byte[] data) {
        final StringBuilder sb = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            sb.append(String.format("%02x", data[i]));
        }
        return sb.toString();
    }

    /**
     * Returns 0 when layoutManager.v() or state.b() is 0 or either child is null. Without smooth
     * scrolling the result is the inclusive span of c1_2.C values: 3 and 7 give 5.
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
     * Reverse layout counts from the far end: state.b() 20 and max 12 give 7. The +1 in the
     * divisor keeps it from being zero when both children share a position.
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
     * With smooth scrolling the average size per item is scaled by state.b(): 300 over 3 items
     * with state.b() 10 gives 1000.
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
     * An int[] is widened into a new array; a long[] is returned as it is. Anything else, null
     * included, gives null.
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

    public static final androidx.lifecycle.p0_2 mediatorFrom(final n0_2 source) {
        NullChecks.checkParameter(source, "<this>");
        final androidx.lifecycle.p0_2 mediator = new androidx.lifecycle.p0_2();
        // The flag is true until the mediator holds a value and is handed to the change callback.
        final FlagHolder flagHolder = new FlagHolder();
        flagHolder.value = true;
        // Seed the mediator with the source's current value when it already has one.
        if (source.e != n0_2.k) {
            mediator.l(source.d());
            flagHolder.value = false;
        }
        final l1_2 onChanged = new l1_2(0, mediator, flagHolder);
        mediator.m(source, new m1_2(0, onChanged));
        return mediator;
    }

    /**
     * Colour channels are blended after conversion to linear light and converted back afterwards;
     * alpha is blended without conversion.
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
        final int alphaBits = Math.round(alpha * 255.0f) << 24;
        final int rgb = Math.round(red255) << 16 | alphaBits | Math.round(green255) << 8;
        return Math.round(blue255) | rgb;
    }

    /**
     * n 0 uses the horizontal group id, any other value the vertical one; -1 means no group.
     * Returns the group the widget ends up in.
     */
    public static WidgetGroup addToWidgetGroup(Widget widget, int n, ArrayList<WidgetGroup> list, WidgetGroup widGroup) {
        int groupId;
        if (n == 0) {
            groupId = widget.horizontalGroupId;
        }
        else {
            groupId = widget.verticalGroupId;
        }

        // A widget already in widGroup returns at once; one with no group falls through to be
        // placed.
        if (groupId == -1 || (widGroup != null && groupId == widGroup.id)) {
            if (groupId != -1) {
                return widGroup;
            }
        }
        else {
            // When the widget's group is found, widGroup is moved into it and removed from the
            // list.
            for (int i = 0; i < list.size(); i = i + 1) {
                WidgetGroup g = list.get(i);
                if (g.id == groupId) {
                    if (widGroup != null) {
                        widGroup.moveTo(n, g);
                        list.remove(widGroup);
                    }
                    widGroup = g;
                    break;
                }
            }
        }

        // Without a group, a container takes the first group found on its children, else a new
        // WidgetGroup(n) is made.
        if (widGroup == null) {
            if (widget instanceof WidgetContainer) {
                WidgetContainer container = (WidgetContainer) widget;
                int groupId2 = -1;
                for (int j = 0; j < container.childCount; j = j + 1) {
                    Widget iWidget = container.children[j];
                    if (n == 0 && iWidget.horizontalGroupId != -1) {
                        groupId2 = iWidget.horizontalGroupId;
                        break;
                    }
                    if (n == 1 && iWidget.verticalGroupId != -1) {
                        groupId2 = iWidget.verticalGroupId;
                        break;
                    }
                }

                if (groupId2 != -1) {
                    for (int k = 0; k < list.size(); k = k + 1) {
                        WidgetGroup g2 = list.get(k);
                        if (g2.id == groupId2) {
                            widGroup = g2;
                            break;
                        }
                    }
                }
            }

            if (widGroup == null) {
                widGroup = new WidgetGroup(n);
            }
            list.add(widGroup);
        }

        boolean added = true;
        // Anchors and dimensions are applied only on first insertion, so a repeated call for the
        // same widget stops here.
        if (widGroup.widgets.contains(widget)) {
            added = false;
        }
        else {
            widGroup.widgets.add(widget);
        }

        if (added) {
            // A barrier of type 0 applies its anchor with 1, any other type with 0.
            if (widget instanceof Barrier) {
                ((Barrier)widget).barrierAnchor.apply(
                        (((Barrier)widget).barrierType == 0) ? 1 : 0,
                        widGroup, list);
            }

            int id = widGroup.id;
            if (n == 0) {
                widget.horizontalGroupId = id;
                widget.leftAnchor.apply(n, widGroup, list);
                widget.horizontalDimension.apply(n, widGroup, list);
            }
            else {
                widget.verticalGroupId = id;
                widget.topAnchor.apply(n, widGroup, list);
                widget.bottomAnchor.apply(n, widGroup, list);
                widget.verticalDimension.apply(n, widGroup, list);
            }
            widget.centerAnchor.apply(n, widGroup, list);
        }
        return widGroup;
    }

    /**
     * Skips outdated flights and returns the one with the earliest departureDateLT; ties keep the
     * earlier one. Returns null for an empty list or when every flight is outdated.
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

    /**
     * Only content URIs with authority "media" match; null gives false.
     */
    public static boolean isMediaUri(final Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Unlike mediatorFrom, the mediator is not seeded with the source's current value.
     */
    public static final androidx.lifecycle.p0_2 mapFrom(n0_2 source, UnaryAction transform) {
        NullChecks.checkParameter(source, "<this>");
        androidx.lifecycle.p0_2 mediator = new androidx.lifecycle.p0_2();
        l1_2 onChanged = new l1_2(1, mediator, transform);
        mediator.m(source, new m1_2(0, onChanged));
        return mediator;
    }

    public static void setClickLauncher(View view, TernaryAction action) {
        // Read for its class-initialisation side effect.
        kotlinx.coroutines.scheduling.d_2 defaultScheduler = DispatcherHolder.defaultScheduler;
        MainDispatcher mainDispatcher = m_2.a;
        NullChecks.checkParameter(mainDispatcher, "context");
        view.setOnClickListener(new ClickHandler(1, mainDispatcher, action));
    }

    public static void checkParentHint(View view, EditorInfo info, InputConnection connection) {
        if (connection != null && info.hintText == null) {
            // Walks up the view parents; none of them supplies a hint here.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {}
        }
    }

    public static void setLongClickLauncher(View view, MediaListSuspendAction action) {
        // Read for its class-initialisation side effect.
        kotlinx.coroutines.scheduling.d_2 defaultScheduler = DispatcherHolder.defaultScheduler;
        MainDispatcher mainDispatcher = m_2.a;
        NullChecks.checkParameter(mainDispatcher, "context");
        view.setOnLongClickListener(new LongClickHandler(mainDispatcher, false, action));
    }

    public static final void setDebouncedClickListener(View view, UnaryAction action) {
        NullChecks.checkParameter(view, "<this>");
        view.setOnClickListener(new DebouncedClickListener(new ViewLambda(0, action)));
    }

    public static KeyframedValue parseValueKindZero(JsonReader reader, AnimationComposition composition) throws IOException {
        return new KeyframedValue(0, com.bumptech.glide.d_2.i(1.0F, reader, composition, ValueParsers.KIND_ZERO));
    }

    /**
     * The scale passed on is DisplayScale.dpScale() when isDp is set, 1.0 otherwise.
     */
    public static AnimatedFloat parseFloatValue(JsonReader reader, AnimationComposition composition, boolean isDp) throws IOException {
        return new AnimatedFloat(com.bumptech.glide.d_2.i(isDp ? DisplayScale.dpScale() : 1.0F, reader, composition, FloatParsers.FLOAT));
    }

    public static KeyframedValue parseValueKindTwo(JsonReader reader, AnimationComposition composition) throws IOException {
        return new KeyframedValue(2, com.bumptech.glide.d_2.i(1.0F, reader, composition, ValueReaders.KIND_TWO));
    }

    /**
     * Always passes DisplayScale.dpScale(), unlike the unscaled kinds zero and two.
     */
    public static KeyframedValue parseScaledValueKindThree(JsonReader reader, AnimationComposition composition) throws IOException {
        return new KeyframedValue(3, com.bumptech.glide.d_2.i(DisplayScale.dpScale(), reader, composition, o9_2.C));
    }

    /**
     * Loops because one read may return fewer bytes than asked. Returns less than length only at
     * end of stream: 5 bytes left and length 8 give 5. Length 0 returns 0 without reading.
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

    public static final androidx.lifecycle.p0_2 transformFrom(n0_2 source, UnaryAction transform) {
        NullChecks.checkParameter(source, "<this>");
        androidx.lifecycle.p0_2 mediator = new androidx.lifecycle.p0_2();
        mediator.m(source, new o1_2(transform, mediator));
        return mediator;
    }

    /**
     * True when either axis is fixed or wrap content, or match parent inside a parent that is not
     * wrap content. Match parent on both axes under a wrap-content parent gives false.
     */
    public static boolean hasResolvableDimension(DimensionBehavior parentHorizontal, DimensionBehavior parentVertical, DimensionBehavior horizontal, DimensionBehavior vertical) {
        final DimensionBehavior fixed = DimensionBehavior.FIXED;
        final DimensionBehavior matchParent = DimensionBehavior.MATCH_PARENT;
        final DimensionBehavior wrapContent = DimensionBehavior.WRAP_CONTENT;
        return (horizontal == fixed || horizontal == wrapContent || (horizontal == matchParent && parentHorizontal != wrapContent))
                || (vertical == fixed || vertical == wrapContent || (vertical == matchParent && parentVertical != wrapContent));
    }

    public void flushLocked(int value) {
        synchronized (this) {
            return;
        }
    }
}
