/*
 * A ClientIdentity built either from a MediaSessionManager.RemoteUserInfo or from raw fields. The
 * raw-field constructor also passes those values to RemoteUserInfos.create.
 */
package app.support;

import android.media.session.MediaSessionManager;

import media.RemoteUserInfos;

public final class RemoteClientIdentity extends ClientIdentity {
    public RemoteClientIdentity(MediaSessionManager.RemoteUserInfo info) {
        super(info.getPackageName(), info.getPid(), info.getUid());
    }

    public RemoteClientIdentity(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
        RemoteUserInfos.create(packageName, pid, uid);
    }
}
