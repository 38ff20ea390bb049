package eh;

import kotlin.coroutines.CoroutineContext;

/** Gives a library continuation the minified continuation types; every call hands on to it. */
final class Wrapped implements coroutine.Continuation<Object>, ch.d_2<Object> {
    private final kotlin.coroutines.Continuation<Object> delegate;

    Wrapped(kotlin.coroutines.Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
