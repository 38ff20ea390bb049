package app.mlkit.logging;

import android.database.Cursor;
import android.widget.TextView;

import androidx.room.util.CursorUtil;

import app.adapters.TextViewAdapters;

import j4.DownloadStatus;

/**
 * Room's {@code CursorUtil} column lookups under the name its callers use; the bindings' text setup
 * (TextViewAdapters.setUp) under the names the bindings call, and their download-status test.
 */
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

    /** Whether a download is under way: its status shows as text over the cover, with the progress row. */
    public static boolean isInProgress(DownloadStatus status) {
        if (status == null) {
            return false;
        }
        switch (status) {
            case WAITING:
            case WAITING_FOR_NETWORK:
            case STARTING:
            case DOWNLOADING:
            case ASSEMBLING:
                return true;
            default:
                return false;
        }
    }

    public static boolean hasText(DownloadStatus status) {
        return isInProgress(status);
    }

    public static void applyTextStyle(TextView view) {
        TextViewAdapters.setUp(view);
    }

    public static void initTextView(TextView view) {
        TextViewAdapters.setUp(view);
    }

    public static void styleTextView(TextView view) {
        TextViewAdapters.setUp(view);
    }

    public static void clear(TextView view) {
        TextViewAdapters.setUp(view);
    }

    public static void resetView(TextView view) {
        TextViewAdapters.setUp(view);
    }

    public static void prepare(TextView view) {
        TextViewAdapters.setUp(view);
    }

    public static void setUpView(TextView view) {
        TextViewAdapters.setUp(view);
    }

    public static void applyDefaults(TextView view) {
        TextViewAdapters.setUp(view);
    }
}
