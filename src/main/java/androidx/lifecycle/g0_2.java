package androidx.lifecycle;

/** Minified LifecycleOwner. */
public interface g0_2 extends LifecycleOwner {
}
