package app.image.loader;

/** Where a loaded image came from. */
public enum LoadSource {
    DISK
}
