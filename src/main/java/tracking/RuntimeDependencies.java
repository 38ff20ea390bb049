package tracking;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/** Stands in for what a Tag Manager container runtime is built with. */
public final class RuntimeDependencies {
    public final Context context;
    public final Object repository;
    public final Clock clock;
    public final Object featureFlags;

    public RuntimeDependencies(Context context, Object repository, Clock clock, Object featureFlags) {
        this.context = context;
        this.repository = repository;
        this.clock = clock;
        this.featureFlags = featureFlags;
    }
}
