package app.tracking;

/** A Pixie string. */
public final class StringValue extends PixieValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public Object toJavaObject() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
