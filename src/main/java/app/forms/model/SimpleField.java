/*
 * Form field whose kind picks how its value is created and stored. The constructors give kind 1 a
 * String starting at "" and every other kind an Integer starting at -1. reset and writeToParcel
 * instead branch on kind 0 against the rest, and isFilled branches on the value's runtime type.
 * The parcelled value always follows the base fields.
 */
package app.forms.model;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SimpleField extends FormField {

    // Kind 1 holds a String value, the other kinds an Integer.
    public final int kind;

    /**
     * Sets the "not answered" default: an empty string for kind 1, -1 for any other kind.
     */
    public SimpleField(JSONObject jSONObject, int kind) throws JSONException {
        super(jSONObject);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.value = "";
                break;
            default:
                this.value = -1;
                break;
        }
    }

    /**
     * Reads the value after the base fields: a String for kind 1, an int for any other kind.
     */
    public SimpleField(Parcel parcel, int kind) {
        super(parcel);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.value = parcel.readString();
                break;
            default:
                this.value = parcel.readInt();
                break;
        }
    }

    @Override
    public Object getValue() {
        // Both branches return the stored value unchanged.
        switch (kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public boolean isFilled() {
        // Decides by the value's runtime type, not by kind. An Integer is filled unless it is -1,
        // so 0 counts as filled. A String is filled when it is non-empty.
        if (this.value instanceof Integer) {
            return ((Integer) this.value).intValue() != -1;
        }
        return !((String) this.value).isEmpty();
    }

    @Override
    public void reset() {
        // Kind 0 goes back to -1; every other kind goes back to "". Both paths clear valueSet.
        switch (kind) {
            case 0:
                this.value = -1;
                this.valueSet = false;
                break;
            default:
                this.value = "";
                this.valueSet = false;
                break;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Kind 0 appends the value as an int and every other kind as a String, in each case after
        // the base fields.
        switch (kind) {
            case 0:
                super.writeToParcel(parcel, flags);
                parcel.writeInt(((Integer) this.value).intValue());
                return;
            default:
                super.writeToParcel(parcel, flags);
                parcel.writeString((String) this.value);
                return;
        }
    }
}
