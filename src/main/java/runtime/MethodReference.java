package runtime;

/**
 * Kotlin's {@code FunctionReferenceImpl} for an unbound top-level function. It is a typed Lambda:
 * javac takes no class that joins the library's raw FunctionReference to the app's typed function
 * interfaces (UnaryAction is a Function1 of Objects).
 */
public abstract class MethodReference extends kotlin.jvm.internal.Lambda<Object> {
    public MethodReference(Class owner, String name, String signature, int arity) {
        super(arity);
    }
}
