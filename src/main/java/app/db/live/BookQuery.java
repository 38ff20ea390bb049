package app.db.live;

import androidx.room.RoomSQLiteQuery;

/** Room's RoomSQLiteQuery, as the DAOs name it. */
public class BookQuery extends u_2 {
    public BookQuery(RoomSQLiteQuery query) {
        super(query);
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount) */
    public static BookQuery acquire(int argumentCount, String sql) {
        return new BookQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
