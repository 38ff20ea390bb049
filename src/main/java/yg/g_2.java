package yg;

import java.io.Serializable;
import java.util.Objects;

/** Kotlin's {@code Pair} under the name its callers use (kotlin.Pair itself is final). */
public final class g_2<A, B> implements Serializable {
    public final A s;
    public final B t;

    public g_2(A s, B t) {
        this.s = s;
        this.t = t;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof g_2 && Objects.equals(s, ((g_2) other).s)
                && Objects.equals(t, ((g_2) other).t);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(s) * 31 + Objects.hashCode(t);
    }

    @Override
    public String toString() {
        return "(" + s + ", " + t + ")";
    }
}
