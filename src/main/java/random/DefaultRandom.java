/*
 * A serializable source that forwards every request to the shared default source.
 */
package random;

import java.io.Serializable;

public final class DefaultRandom extends RandomSource implements Serializable {
    @Override
    public final int nextInt2() {
        return RandomSource.defaultSource.nextInt2();
    }
}
