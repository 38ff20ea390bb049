// Stands in for a minified flag set of the measurement SDK (not served here): each flag gives its
// default value.
package com.google.android.gms.internal.measurement;

public final class r5_2 implements o5_2 {
    public static final Flag a = new Flag(0L);
    public static final Flag g = new Flag(0L);
    public static final Flag s = new Flag(0L);
    public static final Flag w = new Flag(0L);

    /** One long flag. */
    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object c() {
            return value;
        }
    }
}
