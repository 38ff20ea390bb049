/*
 * Selects a TileFutureTask's tile page index as a string, for example "0" for the first page. Any
 * other argument type fails the cast, and INSTANCE is the shared instance.
 */
package app.tiles.download;

import androidx.annotation.NonNull;

import app.function.UnaryAction;
import app.lambda.BaseLambda;

public final class TileIdSelector extends BaseLambda implements UnaryAction {
    public static final TileIdSelector INSTANCE = new TileIdSelector();

    public TileIdSelector() {
        super(1);
    }

    @NonNull
    @Override
    public final Object invoke(Object tileFutureTask) {
        return String.valueOf(((TileFutureTask) tileFutureTask).tile.pageIndex);
    }
}
