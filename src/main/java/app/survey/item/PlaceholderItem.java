/*
 * Restored only from a Parcel, it relies on IntegerField for both its state and its parcel
 * writing.
 */
package app.survey.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.forms.model.IntegerField;

/**
 * Integer field with no data of its own.
 */
public final class PlaceholderItem extends IntegerField {

    public PlaceholderItem(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PlaceholderItem> CREATOR = new o_2(10);

}
