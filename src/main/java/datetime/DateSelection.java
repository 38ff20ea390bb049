/*
 * Carries two int values and a boolean across Android Parcel boundaries, writing them in a fixed
 * order that the reading side must match.
 */
package datetime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.mlkit.logging.Intrinsics;

public final class DateSelection implements Parcelable {
    public static final o_2 CREATOR = new o_2(5);
    public final int first;
    public final int second;
    public final boolean flag;

    public DateSelection(int first, boolean flag, int second) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.l(parcel, "dest");
        // The parcel order is first, second, then flag as 1 or 0, which differs from the
        // constructor's argument order of first, flag, second.
        parcel.writeInt(this.first);
        parcel.writeInt(this.second);
        parcel.writeInt(this.flag ? 1 : 0);
    }
}
