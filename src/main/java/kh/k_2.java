package kh;

/** Kotlin's {@code kotlin.jvm.internal.Lambda} under the name its subclasses use. */
public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
