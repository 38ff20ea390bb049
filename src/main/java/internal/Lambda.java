package internal;

/** Kotlin's {@code kotlin.jvm.internal.Lambda} under the name its subclasses use. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
