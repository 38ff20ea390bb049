/*
 * Offers one shared instance whose invoke builds a new TileExecutor on each call.
 */
package app.pdf.tiles;

import app.function.NoArgAction;
import app.tiles.download.TileExecutor;
import kh.k_2;

public final class SchedulerFactory extends k_2 implements NoArgAction {
    public static final SchedulerFactory INSTANCE = new SchedulerFactory();

    public SchedulerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TileExecutor();
    }
}
