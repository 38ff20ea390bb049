/*
 * Loader manager bound to a host, whose loaders live in a LoaderViewModel fetched from the host's
 * ViewModelStore with LoaderViewModel.FACTORY. dump prints a Loaders header only when that view
 * model's sparse array is non-empty. toString renders the manager's and the host's identity hashes
 * in hex, together with the host's short class name.
 */
package app.loader;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.g0_2;

import java.io.PrintWriter;

import app.lazy.Assertions;
import providers.IncludedLayouts;
import sparse.IntSparseArray;
import text.StringBuilders;

public final class LoaderManagerImpl extends LoaderManagers {

    public final g0_2 host;
    public final LoaderViewModel loaderViewModel;

    public LoaderManagerImpl(g0_2 host, ViewModelStore viewModelStore) {
        this.host = host;
        loaderViewModel = (LoaderViewModel) new IncludedLayouts(viewModelStore, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }

    public void dump(String prefix, PrintWriter writer) {
        IntSparseArray loaders = loaderViewModel.loaders;
        // With no loaders, nothing at all is written.
        if (loaders.size() > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            if (loaders.size() > 0) {
                Assertions.assertNoLoader(loaders.valueAt(0));
                writer.print(prefix);
                writer.print("  #");
                // Pending removals are compacted before keys[0] is read directly from the backing
                // array.
                if (loaders.garbage) {
                    loaders.gc();
                }
                writer.print(loaders.keys[0]);
                writer.print(": ");
                throw null;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        g0_2 lifecycleOwner = this.host;
        String simpleName;
        if (lifecycleOwner == null) {
            simpleName = "null";
        } else {
            String s = lifecycleOwner.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is cut after its last
            // '.' (char 46); a.b.Host$1 becomes Host$1, and a name without a dot is kept whole.
            if (s.length() <= 0) {
                s = lifecycleOwner.getClass().getName();
                int pos = s.lastIndexOf(46);
                if (pos > 0) {
                    s = s.substring(pos + 1);
                }
            }
            sb.append(s);
            sb.append('{');
            simpleName = Integer.toHexString(System.identityHashCode(lifecycleOwner));
        }
        return StringBuilders.concat(sb, simpleName, "}}");
    }
}
