// Stands in for the Firebase encoders' protobuf property builder (AtProtobuf) as the ML Kit logging
// encoders name it (the SDK is not served here): the tag that the next field descriptor gets.
package encoding;

public final class FieldDescriptorBuilder {
    public final int kind;
    public int tag;

    public FieldDescriptorBuilder(int kind) {
        this.kind = kind;
    }
}
