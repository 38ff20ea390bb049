package androidx.lifecycle;

/**
 * Minified LiveData: its members hand on to LiveData's own. e mirrors the held value (k while
 * none was set).
 */
public class n0_2<T> extends LiveData<T> {
    public static final Object k = NOT_SET;
    public volatile Object e = k;

    public n0_2() {
    }

    public n0_2(T value) {
        super(value);
        e = value;
    }

    public final T d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    public void i(T value) {
        postValue(value);
    }

    public final void j(Observer<? super T> observer) {
        removeObserver(observer);
    }

    public final void k(LifecycleOwner owner) {
        removeObservers(owner);
    }

    public void l(T value) {
        setValue(value);
    }

    @Override
    protected void setValue(T value) {
        e = value;
        super.setValue(value);
    }
}
