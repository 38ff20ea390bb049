package app.db.live;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.concurrent.Callable;

import room.TrackingLiveData;

/** Room's InvalidationTracker, with the live data its DAOs ask for. */
public class DatabaseWorker extends InvalidationTracker {
    public DatabaseWorker(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }

    /** createLiveData(tableNames, false, computeFunction) */
    @Override
    public <T> TrackingLiveData<T> createLiveData(String[] tableNames, Callable<T> computeFunction) {
        return new TrackingLiveData<>(createLiveData(tableNames, false, computeFunction));
    }

    /** createLiveData(tableNames, false, computeFunction) */
    public final <T> w_2<T> b(String[] tableNames, Callable<T> computeFunction) {
        return new w_2<>(createLiveData(tableNames, false, computeFunction));
    }
}
