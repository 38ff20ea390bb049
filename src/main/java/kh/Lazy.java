package kh;

/** Kotlin's {@code kotlin.jvm.internal.Lambda} under the name its subclasses use. */
public abstract class Lazy extends kotlin.jvm.internal.Lambda<Object> {
    public Lazy(int arity) {
        super(arity);
    }
}
