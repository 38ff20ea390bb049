package app.assets;

import java.io.Closeable;

/**
 * Closing a DiskPdfCache empties its cache directory.
 */
public interface PdfCache extends Closeable {
}
