package app.tracking;

/** The Pixie undefined value. */
public final class UndefinedValue extends PixieValue {
    public static final UndefinedValue INSTANCE = new UndefinedValue();

    private UndefinedValue() {
    }

    @Override
    public Object toJavaObject() {
        return null;
    }

    @Override
    public String toString() {
        return "undefined";
    }
}
