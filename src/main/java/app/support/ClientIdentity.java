/*
 * An immutable client identity made of a package name, a process id and a user id. Equality
 * ignores pid when either side's pid is negative, and the hash always leaves pid out.
 */
package app.support;

import android.text.TextUtils;

import pool.HashUtils;

public class ClientIdentity {
    public final String packageName;
    public final int pid;
    public final int uid;

    public ClientIdentity(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClientIdentity)) {
            return false;
        } else {
            ClientIdentity o = (ClientIdentity) other;
            int thisPid = this.pid;
            int otherPid = o.pid;
            // Pids are compared only when both are non-negative. For example, ("a", -1, 10) equals
            // ("a", 1234, 10), but ("a", 5, 10) does not equal ("a", 6, 10).
            if (thisPid >= 0 && otherPid >= 0) {
                return TextUtils.equals(this.packageName, o.packageName) && this.pid == o.pid && this.uid == o.uid;
            } else {
                return TextUtils.equals(this.packageName, o.packageName) && this.uid == o.uid;
            }
        }
    }

    @Override
    public final int hashCode() {
        // pid is left out of the hash so that objects that are equal under either rule always
        // produce the same hash.
        return HashUtils.hash(new Object[]{this.packageName, this.uid});
    }
}
