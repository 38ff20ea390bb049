package origins;

import android.os.Parcel;
import android.os.Parcelable;

/** Where a feedback answer comes from: a form the user opened himself. */
public enum FeedbackOrigin implements Parcelable {
    PASSIVE_FEEDBACK;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    public static final Creator<FeedbackOrigin> CREATOR = new Creator<FeedbackOrigin>() {
        @Override
        public FeedbackOrigin createFromParcel(Parcel in) {
            return FeedbackOrigin.valueOf(in.readString());
        }

        @Override
        public FeedbackOrigin[] newArray(int size) {
            return new FeedbackOrigin[size];
        }
    };
}
