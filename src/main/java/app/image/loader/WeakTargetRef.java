package app.image.loader;

import java.lang.ref.WeakReference;

/**
 * Base weak reference that is created without a referent.
 */
public abstract class WeakTargetRef extends WeakReference {
    /**
     * With a null referent, get() always returns null.
     */
    protected WeakTargetRef() { super(null); }
}
