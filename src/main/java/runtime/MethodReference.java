package runtime;

/** Kotlin's {@code FunctionReferenceImpl} for an unbound top-level function. */
public abstract class MethodReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public MethodReference(Class owner, String name, String signature, int arity) {
        super(arity, owner, name, signature, 0);
    }
}
