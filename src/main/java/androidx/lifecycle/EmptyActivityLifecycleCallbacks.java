/*
 * Abstract base for Application.ActivityLifecycleCallbacks whose seven callbacks do nothing but
 * hand the activity, and outState in the save callback, to l8_2.k with its parameter name, so a
 * subclass can override only the callbacks it needs.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.mlkit.logging.l8_2;

public abstract class EmptyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // savedInstanceState is not passed to l8_2.k, since the platform gives null for it when
        // there is no saved state to restore.
        l8_2.k(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        l8_2.k(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        l8_2.k(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        l8_2.k(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        l8_2.k(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        l8_2.k(activity, "activity");
        // outState is passed as well, unlike the Bundle in onActivityCreated.
        l8_2.k(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        l8_2.k(activity, "activity");
    }
}
