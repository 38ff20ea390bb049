/*
 * An abstract int source. A static initializer builds the shared default through PlatformSupport,
 * and a serializable forwarder to it is also kept.
 */
package random;

import platform.PlatformSupport;

public abstract class RandomSource {
    public static final RandomSource defaultSource;
    public static final DefaultRandom serializableSource = new DefaultRandom();
    public abstract int nextInt2();
    static {
        defaultSource = PlatformSupport.INSTANCE.createRandom();
    }
}
