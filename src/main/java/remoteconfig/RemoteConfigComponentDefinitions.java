/*
 * The shared instances act in three roles. get calls p5_2.t.a() and narrows the Long from r5_2.w
 * to an int, transform casts its argument to byte[], and create passes the lookup to
 * RemoteConfigRegistrar's component lambda.
 */
package remoteconfig;

import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.r5_2;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.List;

import components.ComponentLookup;
import components.InstanceFactory;

import app.encoding.Transformer;

import flags.Lazy;
import flags.ValueSupplier;

public final class RemoteConfigComponentDefinitions implements InstanceFactory, Transformer, ValueSupplier
{
    public static final RemoteConfigComponentDefinitions sessionProvider = new RemoteConfigComponentDefinitions();

    public static final RemoteConfigComponentDefinitions valueProvider = new RemoteConfigComponentDefinitions();

    public static final RemoteConfigComponentDefinitions byteArrayProvider = new RemoteConfigComponentDefinitions();

    @Override
    public Object get()
    {
        List list = Lazy.entries;

        p5_2.t.a();
        Long long_ = (Long) r5_2.w.c();
        // The cast keeps only the low 32 bits, so 4294967297L would come out as 1.
        return (int) long_.longValue();
    }

    @Override
    public Object transform(Object obj)
    {
        // This is only a cast: the same array comes back uncopied, and an argument that is not a
        // byte[] throws ClassCastException.
        return (byte[]) obj;
    }

    @Override
    public Object create(ComponentLookup componentHolder)
    {
        return RemoteConfigRegistrar._lambda$getComponents$0(componentHolder);
    }

}
