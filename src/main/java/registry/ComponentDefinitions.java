/*
 * Each shared instance can act as a ValueSupplier, whose get calls p5_2.t.a() and returns the Long
 * read from r5_2.s, or as an InstanceFactory, whose create hands the lookup to AbtRegistrar's
 * component lambda.
 */
package registry;

import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.r5_2;
import com.google.firebase.abt.component.AbtRegistrar;

import java.util.List;

import components.ComponentLookup;
import components.InstanceFactory;

import flags.Lazy;
import flags.ValueSupplier;

public final class ComponentDefinitions implements InstanceFactory, ValueSupplier
{
    public static final ComponentDefinitions sessionProvider = new ComponentDefinitions();

    public static final ComponentDefinitions timestampProvider = new ComponentDefinitions();

    @Override
    public Object get()
    {
        List list = Lazy.entries;

        p5_2.t.a();
        Long long_ = (Long) r5_2.s.c();
        // The value is unboxed and boxed again as a Long; a null from c() fails here with
        // NullPointerException.
        return long_.longValue();
    }

    @Override
    public Object create(ComponentLookup componentHolder)
    {
        return AbtRegistrar._lambda$getComponents$0(componentHolder);
    }

}
