/*
 * Star rating survey field whose value is an int position, -1 until a star is chosen, with the
 * type forced to STAR.
 */
package app.survey.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.forms.model.SimpleField;
import ui.field.QuestionType;

import org.json.JSONException;
import org.json.JSONObject;

public final class StarRatingItem extends SimpleField {

    public StarRatingItem(JSONObject object) throws JSONException {
        super(object, 0);
        type = QuestionType.STAR;
        this.value = -1;
    }

    public StarRatingItem(Parcel in) {
        super(in, 0);
        // The int is read after the parent's data, matching the writeInt in writeToParcel.
        value = in.readInt();
    }

    @Override
    public boolean isFilled() {
        return (int) value > -1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The cast needs value to hold an Integer, which the autoboxed -1 default and readInt both
        // give.
        dest.writeInt((Integer) value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StarRatingItem> CREATOR = new o_2(16);
}
