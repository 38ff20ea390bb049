package app.db.live;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Set;

/** Room's RoomDatabase.Builder. */
public final class DatabaseBuilder extends RoomDatabase.Builder {
    /** Every start and end version of the migrations. */
    public Set migrationVersions;

    /**
     * The app's DAOs are blocking and its repositories call them from the main thread too (the
     * splash's session, the liveData blocks that follow the stored bookings), so both databases
     * allow main-thread queries.
     */
    public DatabaseBuilder(Context context, Class klass, String name) {
        super(context, klass, name);
        allowMainThreadQueries();
    }
}
