package zg;

import java.util.LinkedHashMap;
import java.util.Map;

import yg.g_2;

/** Kotlin's map builders (minified name). */
public final class z_2 {
    private z_2() {
    }

    /** toMap(pairs). */
    public static Map K(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((g_2) pair).s, ((g_2) pair).t);
        }
        return map;
    }
}
