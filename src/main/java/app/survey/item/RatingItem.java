/*
 * Scale rating survey field with a scale size and low and high labels, storing the chosen position
 * in value with -1 meaning no choice. zeroBased decides whether getValue reports that position as
 * is or shifted up by one.
 */
package app.survey.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.forms.model.SimpleField;

import org.json.JSONException;
import org.json.JSONObject;

public final class RatingItem extends SimpleField {
    public int scale;
    public String lowLabel;
    public String highLabel;
    public final boolean zeroBased;

    public RatingItem(JSONObject object, boolean zeroBased) throws JSONException {
        super(object, 0);
        if (object.has("scale")) {
            scale = object.getInt("scale");
        }
        if (object.has("low")) {
            lowLabel = object.getString("low");
        }
        if (object.has("high")) {
            highLabel = object.getString("high");
        }
        this.zeroBased = zeroBased;
        // Starts unselected, so isFilled is false until a rating is chosen.
        this.value = -1;
    }

    public RatingItem(Parcel in) {
        // Read order lowLabel, highLabel, scale, zeroBased matches writeToParcel; changing one
        // side alone corrupts restored items.
        super(in, 0);
        lowLabel = in.readString();
        highLabel = in.readString();
        scale = in.readInt();
        zeroBased = in.readByte() != 0;
    }

    @Override
    public Object getValue() {
        // With zeroBased false, position 2 reports 3 and an unselected -1 reports 0.
        return zeroBased ? value : (int) value + 1;
    }

    @Override
    public boolean isFilled() {
        return (int) value > -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(lowLabel);
        dest.writeString(highLabel);
        dest.writeInt(scale);
        dest.writeByte((byte) (zeroBased ? 1 : 0));
    }

    public static final Parcelable.Creator<RatingItem> CREATOR = new o_2(14);
}
