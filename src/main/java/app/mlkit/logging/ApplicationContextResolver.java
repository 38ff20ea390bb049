package app.mlkit.logging;

import android.app.Application;
import android.content.res.Resources;

import org.koin.android.ext.koin.ModuleExtKt;

import app.function.BinaryAction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;

/** Helpers the minifier outlined under this name: dp conversion, running a flow block in a context. */
public final class ApplicationContextResolver {
    private ApplicationContextResolver() {
    }

    /** dp to pixels with the system display's density. */
    public static int dpToPx(int dp) {
        return MathKt.roundToInt(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** kotlinx.coroutines' withContextUndispatched: runs the block with value in the given context. */
    public static Object runInContext(Object context, Object value, Object countOrElement, BinaryAction block,
            Object continuation) {
        return ChannelFlowKt.withContextUndispatched((CoroutineContext) context, value, countOrElement,
                (Function2) block::invoke, (Continuation) continuation);
    }

    /** koin-android's androidApplication(): the Application that androidContext(...) gave Koin. */
    public static Application resolve(scope.KoinScope scope) {
        return ModuleExtKt.androidApplication(scope.scope);
    }
}
