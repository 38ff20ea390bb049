package androidx.lifecycle;

/** Minified MutableLiveData. */
public class q0_2<T> extends n0_2<T> {
    public q0_2() {
    }

    public q0_2(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
