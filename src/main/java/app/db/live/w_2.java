package app.db.live;

import androidx.lifecycle.LiveData;

import room.TrackingLiveData;

/** The live data of a Room query (minified name). */
public class w_2<T> extends TrackingLiveData<T> {
    public w_2(LiveData<T> source) {
        super(source);
    }
}
