package answers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.forms.model.FormField;

/** One page of a feedback form: its fields, in the order they are shown. */
public final class AnswerGroup implements Parcelable {
    public final ArrayList<FormField> fields;

    public AnswerGroup(ArrayList<FormField> fields) {
        this.fields = fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Each field is written with its class name, so it is read back by its own CREATOR. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(fields);
    }

    public static final Creator<AnswerGroup> CREATOR = new Creator<AnswerGroup>() {
        @Override
        public AnswerGroup createFromParcel(Parcel in) {
            ArrayList<FormField> fields = new ArrayList<>();
            in.readList(fields, FormField.class.getClassLoader());
            return new AnswerGroup(fields);
        }

        @Override
        public AnswerGroup[] newArray(int size) {
            return new AnswerGroup[size];
        }
    };
}
