package tuples;

import java.io.Serializable;
import java.util.Objects;

/** Kotlin's {@code Pair} under the name its callers use (kotlin.Pair itself is final). */
public final class Tuple2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Tuple2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Tuple2 && Objects.equals(first, ((Tuple2) other).first)
                && Objects.equals(second, ((Tuple2) other).second);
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
