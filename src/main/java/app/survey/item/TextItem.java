/*
 * Read-only text survey entry: JSON text is kept in value for display, it always counts as filled,
 * and getValue returns null so it adds no answer.
 */
package app.survey.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.forms.model.SimpleField;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextItem extends SimpleField {

    public TextItem(JSONObject object) throws JSONException {
        super(object, 1);
        // Without a text key, value keeps whatever the parent constructor set.
        if (object.has("text")) {
            value = object.getString("text");
        }
    }

    public TextItem(Parcel in) {
        super(in, 1);
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public boolean isFilled() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TextItem> CREATOR = new o_2(9);

}
