package executor

import com.bumptech.glide.load.engine.executor.GlideExecutor

/** Glide's uncaught-throwable strategy of its executors, under the name its callers use. */
typealias ThrowableStrategy = GlideExecutor.UncaughtThrowableStrategy
