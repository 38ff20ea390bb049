// Stands in for Firebase Installations' merged AutoValue builders (the SDK is not served here):
// the kind of result it builds and the token expiry that TokenResult.createDefaults presets.
package app.builder;

public final class ResultBuilder {
    public final int kind;
    public Long timestamp;

    public ResultBuilder(int kind) {
        this.kind = kind;
    }
}
