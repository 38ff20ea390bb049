// Stands in for Firebase Remote Config's RemoteConfigRegistrar (the SDK is not served here).
package com.google.firebase.remoteconfig;

import remoteconfig.RemoteConfigProvider;

public final class RemoteConfigRegistrar {
    /**
     * The component factory. The container is not read: the provider is the one made for the app
     * with its context.
     */
    public static RemoteConfigProvider _lambda$getComponents$0(Object container) {
        return RemoteConfigProvider.instance;
    }
}
