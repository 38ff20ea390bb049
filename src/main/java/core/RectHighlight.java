package core;

import java.io.Serializable;
import java.util.Objects;

/** Kotlin's {@code Pair} under the name its callers use (kotlin.Pair itself is final). */
public final class RectHighlight<A, B> implements Serializable {
    public final A first;
    public final B second;

    public RectHighlight(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof RectHighlight && Objects.equals(first, ((RectHighlight) other).first)
                && Objects.equals(second, ((RectHighlight) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
