/*
 * Takes its Random from a LocalStorage slot on each call and casts the stored object, which must
 * therefore be a java.util.Random.
 */
package random;

import java.util.Random;

import app.mlkit.logging.Intrinsics;
import locals.LocalStorage;

public final class StorageRandom extends BaseRandom {
    public final LocalStorage storage = new LocalStorage(6);

    @Override
    public final Random getRandom() {
        Object obj = storage.get();
        Intrinsics.j(obj, "implStorage.get()");
        return (Random) obj;
    }
}
