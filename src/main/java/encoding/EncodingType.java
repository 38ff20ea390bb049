package encoding;

/** Stands in for the datatransport runtime's payload encoding: its name. */
public final class EncodingType {
    public final String name;

    public EncodingType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
