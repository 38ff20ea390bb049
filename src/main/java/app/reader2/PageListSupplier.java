/*
 * Lists pages in one direction, starting from the page resolved from the host's current scope. The
 * forward flag chooses between the fragment's forward and backward listings, both filtered by the
 * stored filter. A scope that resolves to no page yields a fallback list instead of null.
 */
package app.reader2;

import java.util.List;

import qi.Filter;

import y7.ComponentHolder;

public final class PageListSupplier extends kh.k_2 implements jh.a_2 {
    public final CommonConverters host;
    public final boolean forward;
    public final Filter filter;

    public PageListSupplier(CommonConverters host, boolean forward, Filter filter) {
        super(0);
        this.host = host;
        this.forward = forward;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        CommonConverters host = this.host;
        // The page is resolved fresh on every invoke, so the result follows the scope's current
        // state rather than the state at construction time.
        ReaderPage t = host.resolvePage((xh.l_2) host.componentHolder.scope);
        List it;
        if (t != null) {
            ComponentHolder componentHolder = host.componentHolder;
            boolean forward = this.forward;
            Filter filter = this.filter;
            // The chosen listing is passed through zg.p_2.z0, which returns a List.
            it = zg.p_2.z0((Iterable) (forward ? ((PnrFragment) componentHolder.component).mediaFragment.listForward(t, filter) : ((PnrFragment) componentHolder.component).mediaFragment.listBackward(t, filter)));
        } else {
            it = null;
        }
        // Falls back to the shared empty list when no page could be resolved
        return it == null ? zg.r_2.s : it;
    }
}
