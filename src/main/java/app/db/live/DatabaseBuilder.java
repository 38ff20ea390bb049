package app.db.live;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Set;

/** Room's RoomDatabase.Builder. */
public final class DatabaseBuilder extends RoomDatabase.Builder {
    /** Every start and end version of the migrations. */
    public Set migrationVersions;

    public DatabaseBuilder(Context context, Class klass, String name) {
        super(context, klass, name);
    }
}
