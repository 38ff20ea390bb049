/*
 * Supplies, on each invoke, the item list that the host's media fragment returns for a fixed page,
 * key, parameters, flags and options. All arguments are captured at construction, so every call
 * repeats the same query.
 */
package app.reader2;

import qi.ItemOptions;

import wi.ItemKey;

public final class ItemListSupplier extends kh.k_2 implements jh.a_2 {
    public final CommonConverters host;
    public final ReaderPage context;
    public final ItemKey key;
    public final ListParameters parameters;
    public final int flags;
    public final ItemOptions options;

    public ItemListSupplier(CommonConverters host, ReaderPage pageContext, ItemKey key, ListParameters parameters, int flags, ItemOptions options) {
        super(0);
        this.host = host;
        this.context = pageContext;
        this.key = key;
        this.parameters = parameters;
        this.flags = flags;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        // The host's component must be a PnrFragment, or the cast throws ClassCastException. The
        // fragment's result is passed through zg.p_2.z0 before being returned.
        return zg.p_2.z0((Iterable) ((PnrFragment) this.host.componentHolder.component).mediaFragment.items(context, key, this.parameters, flags, this.options));
    }
}
