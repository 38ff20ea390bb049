/*
 * Text survey field whose value starts as, and resets to, a configured default string, with an
 * optional placeholder.
 */
package app.survey.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.forms.model.SimpleField;

import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultTextItem extends SimpleField {

    /**
     * Starts empty, so reset sets value to an empty string when the JSON has no default.
     */
    public String defaultValue = "";
    public String placeholder;

    public DefaultTextItem(JSONObject object) throws JSONException {
        super(object, 1);
        if (object.has("default")) {
            defaultValue = object.getString("default");
        }
        if (object.has("placeholder")) {
            placeholder = object.getString("placeholder");
        }
        // Applies the default only after both keys have been read.
        this.reset();
    }

    public DefaultTextItem(Parcel in) {
        // The Parcel path does not call reset, so value is whatever the parent constructor
        // restores.
        super(in, 1);
        defaultValue = in.readString();
        placeholder = in.readString();
    }

    @Override
    public void reset() {
        this.value = this.defaultValue;
        // Holding the default does not count as a set value.
        valueSet = false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(defaultValue);
        dest.writeString(placeholder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DefaultTextItem> CREATOR = new o_2(17);
}
