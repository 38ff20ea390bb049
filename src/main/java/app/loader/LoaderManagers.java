/*
 * Creates a LoaderManagerImpl from a host that must also implement ViewModelStoreOwner, or the
 * cast throws.
 */
package app.loader;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.g0_2;

public abstract class LoaderManagers {

    public static LoaderManagerImpl create(g0_2 host) {
        return new LoaderManagerImpl(host, ((ViewModelStoreOwner) host).getViewModelStore());
    }
}
