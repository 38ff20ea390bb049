package app.mlkit.logging;

import com.facebook.imageutils.StreamProcessor;

import java.io.IOException;
import java.io.InputStream;

/** Fresco's StreamProcessor (served), under the name its callers use. */
public final class CommonConverters {
    private CommonConverters() {
    }

    /** Reads a numBytes-long integer, little- or big-endian. */
    public static int readInt(InputStream stream, int numBytes, boolean littleEndian) throws IOException {
        return StreamProcessor.readPackedInt(stream, numBytes, littleEndian);
    }
}
