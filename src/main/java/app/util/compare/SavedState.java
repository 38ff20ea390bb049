/*
 * Parcelable state that keeps child states keyed by int id in a SparseArray, layered over the
 * parent saved state. writeToParcel writes the super state, then the count, the id array and the
 * state array. The reading constructor consumes the same count, ids and states after the
 * superclass reads its part, so both sides must keep this order.
 */
package app.util.compare;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.k2_2;

import state.NestedSavedState;

public final class SavedState extends NestedSavedState {

    public final static Parcelable.Creator<SavedState> CREATOR = new k2_2(2);

    public SparseArray childStates;

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        final int size = source.readInt();
        final int[] ids = new int[size];
        source.readIntArray(ids);
        final Parcelable[] states = source.readParcelableArray(loader);
        this.childStates = new SparseArray(size);
        // SparseArray keys come back in ascending order from keyAt when written, so appending them
        // in stored order keeps the array sorted.
        for (int i = 0; i < size; i++)
            this.childStates.append(ids[i], states[i]);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
        // A null childStates is written as a count of 0 with empty arrays, which reads back as an
        // empty SparseArray.
        final int size = this.childStates != null ? this.childStates.size() : 0;
        dest.writeInt(size);
        final int[] ids = new int[size];
        final Parcelable[] states = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            ids[i] = this.childStates.keyAt(i);
            states[i] = (Parcelable) this.childStates.valueAt(i);
        }
        dest.writeIntArray(ids);
        dest.writeParcelableArray(states, flags);
    }
}
