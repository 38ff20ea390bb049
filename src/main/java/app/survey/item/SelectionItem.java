/*
 * Parcel-restored choice field that reports its answer as a JSONArray: the chosen option's value
 * when value is at least 0, otherwise an empty array.
 */
package app.survey.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.forms.model.IntegerField;
import app.forms.model.KeyValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class SelectionItem extends IntegerField {

    public SelectionItem(Parcel in) {
        super(in);
    }

    @Override
    public Object getValue() {

        // Unlike ChoiceItem there is no default, so any negative value yields an empty array; for
        // value 1 the result holds the value of options.get(1).
        if ((int) value > -1) {
            List<String> selection = new ArrayList<>();
            int n = (int) value;
            selection.add(((KeyValue) options.get(n)).value);
            return  new JSONArray(selection);
        }
        else {
            return  new JSONArray();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SelectionItem> CREATOR = new o_2(13);
}
