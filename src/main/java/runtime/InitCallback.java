package runtime;

/** Kotlin's {@code Ref.ObjectRef} as AppUpdateCollector and UiObserver name it. */
public class InitCallback {
    public Object value;
}
