package tracking;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import tagmanager.bridge.MeasurementProxy;

/**
 * Stands in for one Tag Manager container's runtime: state 1 loading (events wait in
 * pendingEvents), 2 loaded, 3 failed.
 */
public final class ContainerRuntime {
    public int state = 1;
    /** The live.ContainerEvaluator once loaded. */
    public Object evaluator;
    public ArrayList pendingEvents = new ArrayList();
    public final String containerId;
    public final Context appContext;
    public final MeasurementProxy measurementProxy;
    public final RuntimeDependencies dependencies;
    public final BackoffPolicy backoff;
    public final Clock clock;
    public final Executor executor;
    public boolean previewEnabled;
    public long nextLoadDelay = -1L;

    public ContainerRuntime(String containerId, Context appContext, MeasurementProxy measurementProxy,
            RuntimeDependencies dependencies, BackoffPolicy backoff, Executor executor) {
        this.containerId = containerId;
        this.appContext = appContext;
        this.measurementProxy = measurementProxy;
        this.dependencies = dependencies;
        this.backoff = backoff;
        this.clock = dependencies.clock;
        this.executor = executor;
    }

    /** Notes when the container is to be loaded again; nothing is fetched here. */
    public static void scheduleLoad(ContainerRuntime runtime, long delayMillis) {
        runtime.nextLoadDelay = delayMillis;
    }
}
