/*
 * Error state that SearchResultCallback passes to productResult.l; the constructor checks the
 * error but keeps no reference to it.
 */
package app.search;

import com.evdarix.onereader.data.error.ReaderError;

import app.mlkit.logging.Intrinsics;

public final class SearchErrorState extends MediaFragment {

    public SearchErrorState(ReaderError error) {
        Intrinsics.checkNotNullParameter((Object)error, (String)"error");
    }
}
