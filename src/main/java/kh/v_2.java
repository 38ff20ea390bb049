package kh;

/** Kotlin's {@code Ref.ObjectRef} (minified name); also the name UiObserver casts it to. */
public class v_2 extends runtime.InitCallback {
}
