// Stands in for Firebase Instance ID's FirebaseInstanceId (the SDK is not served here).
package com.google.firebase.iid;

import java.util.UUID;

import appcore.AppContextHolder;

public final class FirebaseInstanceId {
    /** The Firebase app this instance id belongs to. */
    public final AppContextHolder b;
    private final String id = UUID.randomUUID().toString();

    public FirebaseInstanceId(AppContextHolder app) {
        this.b = app;
    }

    /** This installation's id; the stand-in makes a new one per instance. */
    public String getId() {
        return id;
    }

    /** The messaging token: no messaging server here, so none. */
    public String getToken() {
        return null;
    }
}
