// Stands in for Firebase A/B Testing's AbtRegistrar (the SDK is not served here).
package com.google.firebase.abt.component;

import abt.ExperimentRegistry;

public final class AbtRegistrar {
    /** The component factory; the container is not read. */
    public static ExperimentRegistry _lambda$getComponents$0(Object container) {
        return new ExperimentRegistry();
    }
}
