package app.mlkit.logging;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's {@code CursorUtil} column lookups under the name its callers use. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
