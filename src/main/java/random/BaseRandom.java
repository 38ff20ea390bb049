/*
 * Gets its ints from the java.util.Random that the subclass returns on each call.
 */
package random;

import java.util.Random;

public abstract class BaseRandom extends RandomSource {
    public abstract Random getRandom();

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }
}
