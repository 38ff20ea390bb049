package app.forms.model;

import android.os.Parcel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A form field that is answered from a list of options (each a title and the value that is sent).
 */
public abstract class ValueField extends FormField {

    public ArrayList<KeyValue> options = new ArrayList<>();

    public ValueField(JSONObject jSONObject) throws JSONException {
        super(jSONObject);
        JSONArray array = jSONObject.optJSONArray("options");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject option = array.getJSONObject(i);
                options.add(new KeyValue(option.optString("title"), option.optString("value")));
            }
        }
    }

    /** Reads the options after the base fields, the order writeToParcel writes them. */
    public ValueField(Parcel parcel) {
        super(parcel);
        this.options = parcel.createTypedArrayList(KeyValue.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(this.options);
    }
}
