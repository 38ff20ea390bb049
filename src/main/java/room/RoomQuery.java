package room;

import androidx.room.RoomSQLiteQuery;

import app.db.live.BookQuery;

/** Room's RoomSQLiteQuery, as the repositories name it. */
public final class RoomQuery extends BookQuery {
    public RoomQuery(RoomSQLiteQuery query) {
        super(query);
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount) */
    public static RoomQuery acquire(int argumentCount, String sql) {
        return new RoomQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
