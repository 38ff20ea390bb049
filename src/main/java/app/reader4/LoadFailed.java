/*
 * Product state posted when loading the product fails, carrying the non-null ReaderError from the
 * repository.
 */
package app.reader4;

import com.evdarix.onereader.data.error.ReaderError;

import app.support.Checks;
import viewmodel.ProductState;

public final class LoadFailed extends ProductState {
    public final ReaderError error;

    public LoadFailed(ReaderError error) {
        Checks.checkNotNull(error, "error");
        this.error = error;
    }
}
