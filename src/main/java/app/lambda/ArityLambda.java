package app.lambda;

/** Kotlin's {@code kotlin.jvm.internal.Lambda} under the name its subclasses use. */
public abstract class ArityLambda extends kotlin.jvm.internal.Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
