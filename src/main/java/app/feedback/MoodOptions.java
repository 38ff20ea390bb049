/*
 * Holds the list of mood icon drawable ids and the currently selected mood and star resource ids,
 * and writes them to a Parcel. moodIconIds starts with five mood drawables. The Parcel constructor
 * clears it and refills it from the parcel, so the parcelled list replaces those defaults.
 */
package app.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.tornetec.android.afpress.R;
import com.google.android.material.datepicker.o_2;

import java.util.ArrayList;
import java.util.List;

import app.mlkit.logging.Intrinsics;

public final class MoodOptions implements Parcelable {
    public static final Parcelable.Creator<MoodOptions> CREATOR = new o_2(25);
    public final ArrayList<Integer> moodIconIds = Intrinsics.arrayListOf(Integer.valueOf(R.drawable.mood_bmp_1), Integer.valueOf(R.drawable.mood_bmp_2), Integer.valueOf(R.drawable.mood_bmp_3), Integer.valueOf(R.drawable.mood_bmp_4), R.drawable.mood_bmp_5);

    /**
     * Both selections are nullable. MoodSelector.createMoodDrawable decodes them as drawable
     * resource ids and builds nothing while either is null.
     */
    public Integer selectedMood;
    public Integer selectedStars;

    public int describeContents() {
        return 0;
    }

    public MoodOptions() {
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeList(this.moodIconIds);
        parcel.writeList((List) null);
        // writeValue and readValue handle a null Integer, so an unset selection comes back as
        // null.
        parcel.writeValue(this.selectedMood);
        parcel.writeValue(this.selectedStars);
    }

    public MoodOptions(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "source");
        this.moodIconIds.clear();
        parcel.readList(this.moodIconIds, Integer.TYPE.getClassLoader());
        parcel.readList((List) null, Integer.TYPE.getClassLoader());
        this.selectedMood = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        this.selectedStars = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
    }
}
