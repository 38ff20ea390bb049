package eh;

import coroutine.Continuation;

/**
 * Kotlin's SuspendLambda under its minified name. Subclasses override create with the minified
 * Continuation; the library's create hands on to it, so launching such a lambda works.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation<Object> {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Object value, Continuation completion) {
        return (Continuation) super.create(value, completion);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(value, completion instanceof Continuation ? (Continuation) completion : new Wrapped(completion));
    }
}
