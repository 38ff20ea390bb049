package kh;

/**
 * Kotlin's {@code AdaptedFunctionReference} under its minified name; {@code s} is the bound
 * receiver. It is a typed Lambda: javac takes no class that joins the library's raw function
 * reference to the app's typed function interfaces (NoArgAction is a Function0 of Object).
 */
public abstract class a_2 extends kotlin.jvm.internal.Lambda<Object> {
    public final Object s;

    public a_2(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity);
        this.s = receiver;
    }
}
