/*
 * A ThreadPoolExecutor with a fixed keep-alive of 30 in the caller's time unit. Each submitted
 * runnable is wrapped in a TileFutureTask keyed by the value submitted with it.
 */
package app.tiles.download

import app.pdf.tiles.TileKey
import java.util.concurrent.BlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.RunnableFuture
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TiledPdfExecutor(corePoolSize: Int, maximumPoolSize: Int, timeUnit:TimeUnit, workQueue: BlockingQueue<Runnable>, handler: RejectedExecutionHandler):
    ThreadPoolExecutor(corePoolSize,maximumPoolSize,30, timeUnit,workQueue, handler) {

    /**
     * The value submitted alongside the runnable must be a TileKey. The task is then cast
     * unchecked to RunnableFuture<T>.
     */
    public override fun <T> newTaskFor(runnable: Runnable, tile: T?): RunnableFuture<T>
        = TileFutureTask(runnable, tile as TileKey) as RunnableFuture<T>
}
