// Stands in for Firebase Instance ID's FirebaseInstanceId (the SDK is not served here).
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {
    /** The Firebase app this instance id belongs to (core.AppContextHolder for its callers). */
    public final Object b;
    private final String id = UUID.randomUUID().toString();

    public FirebaseInstanceId(Object app) {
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
