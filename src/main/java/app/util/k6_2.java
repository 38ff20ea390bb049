package app.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.context.GlobalContext;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Koin's Fragment.sharedViewModel (minified name): the view model of clazz held by the store that
 * owner gives (the host activity's), from Koin.
 */
public final class k6_2 {
    private k6_2() {
    }

    public static ViewModel a(Fragment fragment, KClass clazz, Function0 owner) {
        ViewModelOwner viewModelOwner = ViewModelOwner.Companion.fromAny(owner.invoke());
        ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(() -> viewModelOwner, clazz, null, null, null,
                GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
        return new ViewModelProvider(viewModelOwner.getStoreOwner(), factory).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(clazz));
    }
}
