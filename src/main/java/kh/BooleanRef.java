package kh;

/** Kotlin's {@code Ref.BooleanRef}. */
public class BooleanRef {
    public boolean element;
}
