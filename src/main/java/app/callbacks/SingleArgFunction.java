package app.callbacks;

/** A one-argument callback (Kotlin's Function1), such as a view's click. */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
