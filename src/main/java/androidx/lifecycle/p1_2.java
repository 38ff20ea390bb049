package androidx.lifecycle;

/** Minified ViewModel: c() is onCleared(). */
public abstract class p1_2 extends ViewModel {
    public void c() {
    }

    @Override
    protected void onCleared() {
        c();
    }
}
