/*
 * View event carrying a ReaderError to observers, posted when articles or a product fail to load.
 */
package app.reader3;

import com.evdarix.onereader.data.error.ReaderError;

import app.mlkit.logging.l8_2;

public final class ErrorEvent extends ViewEvent {
    public final ReaderError error;

    public ErrorEvent(ReaderError error) {
        super();
        l8_2.k(error, "error");
        this.error = error;
    }
}
