package eh;

import coroutine.Continuation;

/** Kotlin's SuspendLambda under its minified name, whose create takes and gives ch.d_2. */
public abstract class g_2 extends SuspendLambda implements ch.d_2<Object> {
    public g_2(int arity, ch.d_2 completion) {
        super(arity, completion);
    }

    public ch.d_2 create(Object value, ch.d_2 completion) {
        return (ch.d_2) super.create(value, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof ch.d_2 ? (ch.d_2) completion : new Wrapped(completion));
    }
}
