package coreutil;

/** AndroidX's {@code androidx.core.util.Pair} under the name its callers use. */
public class Pair<F, S> extends androidx.core.util.Pair<F, S> {
    public Pair(F first, S second) {
        super(first, second);
    }
}
