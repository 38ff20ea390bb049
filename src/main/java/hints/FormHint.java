package hints;

import android.os.Parcel;
import android.os.Parcelable;

/** A form field's hint; it carries no data of its own and is parcelled with the field. */
public class FormHint implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<FormHint> CREATOR = new Creator<FormHint>() {
        @Override
        public FormHint createFromParcel(Parcel source) {
            return new FormHint();
        }

        @Override
        public FormHint[] newArray(int size) {
            return new FormHint[size];
        }
    };
}
