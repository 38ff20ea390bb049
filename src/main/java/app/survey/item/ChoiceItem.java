/*
 * Survey choice field parsed from JSON or a Parcel, adding default and empty strings to the
 * IntegerField state. getValue reports the selection as a one-element JSONArray: the default
 * string when value is -1, otherwise the value of the option at that index.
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
import org.json.JSONException;
import org.json.JSONObject;

public final class ChoiceItem extends IntegerField {

    /**
     * Used as the answer when no option is chosen; stays null if the JSON has no default key.
     */
    public String defaultValue;
    public String emptyValue;

    public ChoiceItem(JSONObject object) throws JSONException {
        super(object);

        if (object.has("default")) {
            defaultValue = object.getString("default");
        }

        if (object.has("empty")) {
            emptyValue = object.getString("empty");
        }
    }

    public ChoiceItem(Parcel in) {
        super(in);
        // Read order, default then empty after the parent's data, must match writeToParcel.
        defaultValue = in.readString();
        emptyValue = in.readString();
    }

    @Override
    public Object getValue() {
        List<String> selection = new ArrayList<>();

        // A value of -1 means nothing is selected; any other value must be a valid index into
        // options or the lookup below fails.
        if ((int) value == -1) {
            selection.add(defaultValue);

            return (Object) new JSONArray(selection);
        } else {
            int n = (int) value;
            selection.add(((KeyValue) options.get(n)).value);
        }
        return (Object) new JSONArray(selection);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(defaultValue);
        dest.writeString(emptyValue);
    }

    public static final Parcelable.Creator<ChoiceItem> CREATOR = new o_2(12);
}
