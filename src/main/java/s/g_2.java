package s;

/**
 * R8's helpers for enums unboxed to ints: a value is its ordinal plus one, and 0 stands for null.
 */
public final class g_2 {
    private g_2() {
    }

    /** The ordinal of an unboxed enum value; 0 (null) throws NullPointerException. */
    public static int e(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** values() of an unboxed enum with count constants: 1 to count. */
    public static int[] f(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
