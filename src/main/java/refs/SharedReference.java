package refs;

import com.facebook.common.references.ResourceReleaser;

/** Fresco's {@code SharedReference} under the name its callers use. */
public class SharedReference<T> extends com.facebook.common.references.SharedReference<T> {
    public SharedReference(T value, ResourceReleaser<T> releaser) {
        super(value, releaser);
    }
}
