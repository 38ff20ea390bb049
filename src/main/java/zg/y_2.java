package zg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import yg.g_2;

/** Kotlin's map extensions (minified name). */
public final class y_2 {
    private y_2() {
    }

    /** toList(): the entries as pairs. */
    public static List M(Map map) {
        ArrayList list = new ArrayList(map.size());
        for (Object entry : map.entrySet()) {
            list.add(new g_2(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue()));
        }
        return list;
    }
}
