package app.mlkit.logging;

import android.app.Application;

import org.koin.android.ext.koin.ModuleExtKt;

/** koin-android's module extensions (minified name). */
public final class m_2 {
    private m_2() {
    }

    /** androidApplication(): the Application that androidContext(...) gave Koin. */
    public static Application b(nl.a_2 scope) {
        return ModuleExtKt.androidApplication(scope.scope);
    }
}
