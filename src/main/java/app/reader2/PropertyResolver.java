/*
 * Resolves a property for the page in the host's current scope through the media fragment, either
 * directly or by wrapping a nested resolver in a FlatSequence. The kind value selects the path,
 * and invoke dispatches on it. Kinds 0 and 2 resolve now, through propertyValue and typedValue
 * respectively. Kind 1 builds a sequence around a kind-0 resolver, and any other kind builds one
 * around a kind-2 resolver. For example, kind 3 creates a sequence whose resolver has kind 2, and
 * that resolver calls typedValue when invoked.
 */
package app.reader2;

import ai.PropertyMeta;

import aj.PropertyValue;

import callbacks.FlatSequence;
import callbacks.Source;

import app.mlkit.logging.l8_2;

import qi.Filter;

public final class PropertyResolver extends kh.k_2 implements jh.a_2 {
    public final int kind;
    public final CommonConverters host;
    public final Filter filter;
    public final kj.r_2 descriptor;

    /**
     * The trailing int becomes kind; the descriptor must be a PropertyMeta, because
     * resolveProperty reads its return type.
     */
    public PropertyResolver(CommonConverters host, Filter filter, kj.r_2 propertyDescriptor, int i) {
        super(0);
        this.kind = i;
        this.host = host;
        this.filter = filter;
        this.descriptor = propertyDescriptor;
    }

    /**
     * Only kind 0 selects propertyValue; every other kind, including 1 and 3 if called directly,
     * falls through to typedValue.
     */
    public final PropertyValue resolveProperty() {
        switch (this.kind) {
            case 0:
                CommonConverters host = this.host;
                ReaderPage t = host.resolvePage((xh.l_2) host.componentHolder.scope);
                // The page is passed to l8_2.h before the fragment is queried.
                l8_2.h(t);
                MediaFragment logger = ((PnrFragment) host.componentHolder.component).mediaFragment;
                Filter filter = this.filter;
                PropertyMeta property = this.descriptor;
                // The descriptor's declared return type is passed along so the fragment can shape
                // the value it returns.
                mj.z_2 r = property.getReturnType();
                return (PropertyValue) logger.propertyValue(t, filter, r);
            default:
                CommonConverters host2 = this.host;
                ReaderPage t2 = host2.resolvePage((xh.l_2) host2.componentHolder.scope);
                l8_2.h(t2);
                MediaFragment logger2 = ((PnrFragment) host2.componentHolder.component).mediaFragment;
                Filter filter2 = this.filter;
                PropertyMeta property2 = this.descriptor;
                mj.z_2 r2 = property2.getReturnType();
                return (PropertyValue) logger2.typedValue(t2, filter2, r2);
        }
    }

    /**
     * Only kind 1 wraps a kind-0 resolver; every other kind wraps a kind-2 resolver. The host's
     * source must be an lj.p_2, or the cast throws.
     */
    public final FlatSequence createSequence() {
        CommonConverters host;
        switch (this.kind) {
            case 1:
                host = this.host;
                Source source = host.componentHolder.source();
                // The nested resolver shares this one's host, filter and descriptor, so it
                // resolves the same property later.
                PropertyResolver resolveProperties = new PropertyResolver(host, this.filter, this.descriptor, 0);
                lj.p_2 storage = (lj.p_2) source;
                return new FlatSequence(storage, resolveProperties);
            default:
                host = this.host;
                Source source2 = host.componentHolder.source();
                PropertyResolver resolveProperties2 = new PropertyResolver(host, this.filter, this.descriptor, 2);
                lj.p_2 storage2 = (lj.p_2) source2;
                return new FlatSequence(storage2, resolveProperties2);
        }
    }

    @Override
    public final Object invoke() {
        // Kinds outside 0 to 3 reach the default branch and build a sequence, just like kind 3.
        switch (this.kind) {
            case 0:
                return resolveProperty();
            case 1:
                return createSequence();
            case 2:
                return resolveProperty();
            default:
                return createSequence();
        }
    }
}
