package room;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/** The live data of a Room query: takes on every value of the tracker's live data. */
public class TrackingLiveData<T> extends MediatorLiveData<T> {
    public TrackingLiveData(LiveData<T> source) {
        addSource(source, this::setValue);
    }
}
