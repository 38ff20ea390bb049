package app.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.context.GlobalContext;

import kotlin.reflect.KClass;

/** Koin's LifecycleOwner.getViewModel (minified name): the owner's view model of clazz from Koin. */
public final class i6_2 {
    private i6_2() {
    }

    public static ViewModel f(LifecycleOwner owner, KClass clazz) {
        ViewModelOwner viewModelOwner = ViewModelOwner.Companion.fromAny(owner);
        ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(() -> viewModelOwner, clazz, null, null, null,
                GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
        return new ViewModelProvider(viewModelOwner.getStoreOwner(), factory).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(clazz));
    }
}
