/*
 * Text survey field for an email address with an optional placeholder; it counts as filled only
 * when the value matches Android's email-address pattern.
 */
package app.survey.item;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Patterns;

import com.google.android.material.datepicker.o_2;

import app.forms.model.SimpleField;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmailItem extends SimpleField {
    public String placeholder;

    public EmailItem(JSONObject object) throws JSONException {
        super(object, 1);
        if (object.has("placeholder")) {
            placeholder = object.getString("placeholder");
        }
    }

    public EmailItem(Parcel in) {
        super(in, 1);
        // Only placeholder follows the parent's data in the parcel.
        placeholder = in.readString();

    }

    @Override
    public boolean isFilled() {
        return value != null &&
                !((String) value).isEmpty() &&
                Patterns.EMAIL_ADDRESS.matcher(((String) value)).matches();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(placeholder);
    }

    public static final Parcelable.Creator<EmailItem> CREATOR = new o_2(8);
}
