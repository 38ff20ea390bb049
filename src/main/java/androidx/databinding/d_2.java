package androidx.databinding;

/** Minified interface that the merged holder classes implement; nothing calls it through this type. */
public interface d_2 {
}
