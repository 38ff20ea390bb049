/*
 * Static text block for a survey, optionally marked as HTML, that never blocks or contributes to
 * submission: it is always filled and valid, and getValue returns null.
 */
package app.survey.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.forms.model.SimpleField;

import org.json.JSONException;
import org.json.JSONObject;

public final class HtmlTextItem extends SimpleField {

    public boolean html;

    public HtmlTextItem(JSONObject object) throws JSONException {
        super(object, 1);

        if (object.has("html")) {
            html = object.getBoolean("html");
        }
        // The display text is stored in value, and is an empty string when the JSON has no text
        // key.
        value = object.optString("text");
    }

    public HtmlTextItem(Parcel in) {
        super(in, 1);
        html = in.readByte() != 0;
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
    public boolean isValid() {
        return true;
    }

    @Override
    public void reset() {
        // Unlike other fields, reset leaves value alone, so the text survives a reset.
        valueSet = false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (html ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HtmlTextItem> CREATOR = new o_2(11);
}
