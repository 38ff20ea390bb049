package androidx.lifecycle;

/** Minified Observer: a(value) is onChanged(value). */
public interface r0_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
