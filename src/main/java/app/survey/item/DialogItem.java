/*
 * Survey item that carries a title and cancel label read from JSON or a Parcel and never
 * contributes an answer, since getValue returns null.
 */
package app.survey.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.forms.model.SimpleField;

import org.json.JSONException;
import org.json.JSONObject;

public final class DialogItem extends SimpleField {

    /**
     * Filled from the JSON key title; null when that key is absent.
     */
    public String title2;
    public String cancelLabel;

    public DialogItem(JSONObject object) throws JSONException {
        super(object, 1);
        if (object.has("title")) {
            title2 = object.getString("title");
        }
        if (object.has("cancel")) {
            cancelLabel = object.getString("cancel");
        }
    }

    public DialogItem(Parcel in) {
        // Fields are read in the order writeToParcel writes them: title2, then cancelLabel.
        super(in, 1);
        title2 = in.readString();
        cancelLabel = in.readString();
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title2);
        dest.writeString(cancelLabel);
    }

    public static final Parcelable.Creator<DialogItem> CREATOR = new o_2(6);

}
