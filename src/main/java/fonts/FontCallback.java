package fonts;

/** Minified interface that DispatchHolder implements; nothing calls it through this type. */
public interface FontCallback {
}
