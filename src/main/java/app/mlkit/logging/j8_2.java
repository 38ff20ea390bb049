package app.mlkit.logging;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's {@code CursorUtil} (minified name). */
public final class j8_2 {
    private j8_2() {
    }

    /** getColumnIndexOrThrow. */
    public static int f(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
