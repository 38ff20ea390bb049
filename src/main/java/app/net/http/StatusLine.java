/*
 * Holds an HTTP response status line (protocol, numeric code and reason text) and turns it back
 * into its text form, "protocol code message".
 */
package app.net.http;

import app.mlkit.logging.Intrinsics;
import app.net.Protocol;

public final class StatusLine {
    public final int code;
    public final String message;
    public final Protocol protocol;

    public StatusLine(Protocol protocol, int code, String message) {
        Intrinsics.checkParameterIsNotNull(protocol, "protocol");
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Any protocol other than HTTP_1_0 is written as HTTP/1.1, so code 404 with message "Not
        // Found" under HTTP_1_0 prints "HTTP/1.0 404 Not Found".
        sb.append(this.protocol == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
        sb.append(' ');
        sb.append(this.code);
        sb.append(' ');
        sb.append(this.message);
        String result = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }
}
