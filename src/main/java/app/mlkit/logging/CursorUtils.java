package app.mlkit.logging;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's {@code CursorUtil} under the name its callers use. */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
