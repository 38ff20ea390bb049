package app.tracking;

/** A value of the Tag Manager runtime (Pixie). */
public abstract class PixieValue {
    /** The plain Java form handed to app code. */
    public abstract Object toJavaObject();
}
