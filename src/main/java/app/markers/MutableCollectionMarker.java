package app.markers;

/** Kotlin's {@code KMutableCollection} marker under the name its callers use. */
public interface MutableCollectionMarker extends kotlin.jvm.internal.markers.KMutableCollection {
}
