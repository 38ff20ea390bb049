/*
 * Immutable pair of strings that can travel through a Parcel. The key is written before the value,
 * matching the order the Parcel constructor reads them.
 */
package app.forms.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

public final class KeyValue implements Parcelable {

    public final String key;
    public final String value;
    public static final Creator<KeyValue> CREATOR = new o_2(20);

    public KeyValue(Parcel parcel) {
        this.key = parcel.readString();
        this.value = parcel.readString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so either string may be null and is read back as null.
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
