package app.markers;

/** Kotlin's {@code KMappedMarker} under the name its callers use. */
public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
