package views;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Merged sequences, chosen by kind. Kind 0 is the children of a ViewGroup, in order. */
public final class ViewSequence implements Sequence<View> {
    public final Object source;
    public final int kind;

    public ViewSequence(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator<View> iterator() {
        return ViewGroupKt.iterator((ViewGroup) source);
    }
}
