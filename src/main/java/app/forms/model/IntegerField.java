/*
 * Form field holding an Integer answer, where -1 marks "not answered". The answer is appended to
 * the parcel after the base fields and read back from the same position.
 */
package app.forms.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegerField extends ValueField {

    public static final Parcelable.Creator<IntegerField> CREATOR = new o_2(18);

    /**
     * Starts unanswered at -1, which isFilled reports as empty.
     */
    public IntegerField(JSONObject jSONObject) throws JSONException {
        super(jSONObject);
        this.value = Integer.valueOf(-1);
    }

    public IntegerField(Parcel parcel) {
        super(parcel);
        this.value = Integer.valueOf(parcel.readInt());
    }

    @Override
    public final boolean isFilled() {
        // Any value of 0 or more counts as filled; -1 and every other negative value does not.
        return this.value != null && ((Integer) this.value).intValue() >= 0;
    }

    @Override
    public final void reset() {
        this.value = Integer.valueOf(-1);
        this.valueSet = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The value is unboxed here, so it must be a non-null Integer when the field is parcelled.
        parcel.writeInt(((Integer) this.value).intValue());
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
