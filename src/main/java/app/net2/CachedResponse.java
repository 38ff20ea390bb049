/*
 * Holds a response body array, a raw header map and a gzipped flag in final fields, and stores the
 * array and map exactly as passed without copying them.
 */
package app.net2;

import java.io.Serializable;
import java.util.Map;

public final class CachedResponse implements Serializable {
    public final byte[] body;
    public final boolean gzipped;
    public final Map headers;

    public CachedResponse(byte[] body, Map headers, boolean gzipped) {
        this.body = body;
        this.headers = headers;
        this.gzipped = gzipped;
    }
}
