/*
 * Divider entry in a survey list, restored from a Parcel with only the ListField state and no
 * fields of its own.
 */
package app.survey.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.forms.model.ListField;

public final class DividerItem extends ListField {

    public static final Parcelable.Creator<DividerItem> CREATOR = new o_2(7);

    @Override
    public int describeContents() {
        return 0;
    }

    public DividerItem(Parcel in) {
        super(in);
    }

}
