package kh;

/** Kotlin's {@code AdaptedFunctionReference} under its minified name; {@code s} is the bound receiver. */
public abstract class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {
    public final Object s;

    public a_2(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
        this.s = receiver;
    }
}
