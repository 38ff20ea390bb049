package room;

import android.database.Cursor;

/** Room's CursorUtil, for Kotlin callers (Kotlin cannot name Room's file class). */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, name);
    }
}
