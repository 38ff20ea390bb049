package androidx.lifecycle;

/**
 * Minified MediatorLiveData. Sources are kept by a MediatorLiveData of the library, which this
 * one keeps observed while it is itself active.
 */
public class p0_2<T> extends q0_2<T> {
    private final MediatorLiveData<Object> sources = new MediatorLiveData<>();
    private final Observer<Object> keepActive = value -> { };

    public final <S> void m(LiveData<S> source, Observer<? super S> onChanged) {
        sources.addSource(source, onChanged);
    }

    public final <S> void n(LiveData<S> source) {
        sources.removeSource(source);
    }

    @Override
    protected void onActive() {
        sources.observeForever(keepActive);
    }

    @Override
    protected void onInactive() {
        sources.removeObserver(keepActive);
    }
}
