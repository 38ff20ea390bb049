/*
 * Form field whose answer is a list held in an ArrayList. isFilled needs at least one element,
 * getValue wraps the list as a JSONArray, and parcelling appends the list after the base fields.
 */
package app.forms.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListField extends ValueField {

    public static final Parcelable.Creator<ListField> CREATOR = new o_2(19);

    public ListField(JSONObject jSONObject) throws JSONException {
        super(jSONObject);
        this.value = new ArrayList();
    }

    public ListField(Parcel parcel) {
        super(parcel);
        this.value = new ArrayList();
        // The list is filled in place after the base fields have been read, which matches
        // writeList running after super.writeToParcel.
        parcel.readList((List) this.value, LinkedList.class.getClassLoader());
    }

    @Override
    public final Object getValue() {
        // Builds a new JSONArray from the stored list on every call.
        return new JSONArray((Collection) this.value);
    }

    @Override
    public final boolean isFilled() {
        // An empty list counts as unanswered, so a required ListField stays invalid until one item
        // is added.
        return this.value != null && ((List) this.value).size() > 0;
    }

    @Override
    public final void reset() {
        // Replaces the list instead of clearing it, so a list reference obtained earlier keeps its
        // items.
        this.value = new ArrayList();
        this.valueSet = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeList((List) this.value);
    }
}
