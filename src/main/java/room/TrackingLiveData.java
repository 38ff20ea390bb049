package room;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/** The live data of a Room query: takes on every value of the tracker's live data. */
public class TrackingLiveData extends MediatorLiveData {
    public TrackingLiveData(LiveData source) {
        addSource(source, this::setValue);
    }
}
