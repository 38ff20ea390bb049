package runtime;

/** Kotlin's {@code Ref.BooleanRef} as ReaderViewModel creates it for DispatchTask. */
public class ValueHolder extends BooleanRef {
}
