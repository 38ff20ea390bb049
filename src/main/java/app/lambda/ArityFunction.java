package app.lambda;

/** Kotlin's {@code kotlin.jvm.internal.Lambda} under the name its subclasses use. */
public abstract class ArityFunction extends kotlin.jvm.internal.Lambda<Object> {
    public ArityFunction(int arity) {
        super(arity);
    }
}
