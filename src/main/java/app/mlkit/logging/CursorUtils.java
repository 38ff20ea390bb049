package app.mlkit.logging;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p0_2;
import androidx.room.util.CursorUtil;

import java.util.LinkedHashMap;

import core.RectHighlight;
import kotlin.jvm.functions.Function1;

/**
 * Room's {@code CursorUtil} under the name its callers use, and the app's combination of named
 * LiveData sources.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * A LiveData holding mapper applied to the latest value of each named source, recomputed
     * whenever one of them changes; a source that has not emitted yet is absent from the map.
     */
    public static p0_2 combine(RectHighlight[] sources, Function1 mapper) {
        p0_2 result = new p0_2();
        LinkedHashMap<Object, Object> values = new LinkedHashMap<>();
        for (RectHighlight source : sources) {
            result.m((LiveData) source.second, value -> {
                values.put(source.first, value);
                result.l(mapper.invoke(new LinkedHashMap<>(values)));
            });
        }
        return result;
    }
}
