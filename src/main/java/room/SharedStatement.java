package room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Room's SharedSQLiteStatement, as the DAOs' fixed statements name it: createSql() is createQuery(). */
public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(RoomDatabase database) {
        super(database);
    }

    public abstract String createSql();

    @Override
    protected final String createQuery() {
        return createSql();
    }
}
