/*
 * Abstract base for a form question, built either from a JSON description or from a Parcel.
 * Subclasses supply the value's storage, its reset and its fill test. setValue marks a value as
 * set, and isValid combines the required flag with isFilled. writeToParcel writes the shared
 * fields in the same order the Parcel constructor reads them, and subclasses append their value
 * after that.
 */
package app.forms.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import app.feedback.MoodSelector;
import hints.FormHint;
import app.mlkit.logging.k8_2;
import ui.field.QuestionType;

public abstract class FormField<T> implements Parcelable {

    public Object value;
    public boolean valueSet;
    public String name;
    public String title;
    public boolean required;
    public QuestionType type;
    public boolean visible;
    public FormHint hint;
    public MoodSelector media;

    public abstract Object getValue();

    public abstract boolean isFilled();

    /**
     * Looks for the QuestionType whose jsonType equals the "type" string. The first match sets the
     * fields and returns, so the throw at the end runs only when no type matches. name, title and
     * required are read only when present; otherwise they keep their Java defaults (null, null,
     * false). hint, media and value are left unset here.
     */
    public FormField(JSONObject jSONObject) throws JSONException {
        String type = jSONObject.getString("type");
        for (QuestionType questionType : QuestionType.values()) {
            if (questionType.jsonType.equals(type)) {
                this.type = questionType;
                this.visible = true;
                this.valueSet = false;
                if (jSONObject.has("name")) {
                    this.name = jSONObject.getString("name");
                }
                if (jSONObject.has("title")) {
                    this.title = jSONObject.getString("title");
                }
                if (jSONObject.has("required")) {
                    this.required = jSONObject.getBoolean("required");
                }
                return;
            }
        }
        throw new RuntimeException(k8_2.i("Unknown field type: ", type));
    }

    /**
     * Reads valueSet, name, title, required, type, visible, hint and media, in the order
     * writeToParcel writes them. value is not read here; each subclass reads it right after this
     * constructor returns.
     */
    public FormField(Parcel parcel) {
        this.valueSet = parcel.readByte() != (byte) 0;
        this.name = parcel.readString();
        this.title = parcel.readString();
        this.required = parcel.readByte() != (byte) 0;
        this.type = (QuestionType) parcel.readSerializable();
        this.visible = parcel.readByte() != (byte) 0;
        this.hint = (FormHint) parcel.readParcelable(FormHint.class.getClassLoader());
        this.media = (MoodSelector) parcel.readParcelable(MoodSelector.class.getClassLoader());
    }

    public final void setValue(Object obj) {
        this.value = obj;
        this.valueSet = true;
    }

    public abstract void reset();

    /**
     * A field that is not required is valid in every case; a required one is valid only when the
     * subclass reports it filled.
     */
    public boolean isValid() {
        return !this.required || isFilled();
    }

    /**
     * Booleans go out as single bytes, 1 for true and 0 for false. Any change to this order must
     * be mirrored in the Parcel constructor and in every subclass that appends its value after
     * this call.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        byte b = (byte) 1;
        parcel.writeByte(this.valueSet ? (byte) 1 : (byte) 0);
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        parcel.writeByte(this.required ? (byte) 1 : (byte) 0);
        parcel.writeSerializable(this.type);
        // b starts at 1, so visible is written as 1 unless this branch clears it.
        if (!this.visible) {
            b = (byte) 0;
        }
        parcel.writeByte(b);
        parcel.writeParcelable(this.hint, flags);
        parcel.writeParcelable(this.media, flags);
    }
}
