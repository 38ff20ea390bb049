package eh;

import coroutine.Continuation;

/** Kotlin's ContinuationImpl under its minified name; also a continuation of both minified types. */
public abstract class c_2 extends ContinuationImpl implements ch.d_2<Object>, coroutine.d_2<Object> {
    public c_2(Continuation completion) {
        super(completion);
    }
}
