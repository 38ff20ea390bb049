package app.mlkit.logging;

/** Maps a name through two parallel tables. */
public final class NameMapper {
    private NameMapper() {
    }

    /** The value at the index of name in keys, or null when keys does not hold it. */
    public static String mapName(String name, String[] keys, String[] values) {
        for (int i = 0; i < Math.min(keys.length, values.length); i++) {
            if (keys[i].equals(name)) {
                return values[i];
            }
        }
        return null;
    }
}
