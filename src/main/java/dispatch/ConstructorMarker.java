package dispatch;

/** Kotlin's DefaultConstructorMarker under the name its callers use: only ever passed as null. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
