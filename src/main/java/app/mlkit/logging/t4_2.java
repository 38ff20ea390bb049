package app.mlkit.logging;

import org.koin.core.context.GlobalContext;

/** Koin's global context (minified name). */
public final class t4_2 {
    private t4_2() {
    }

    /** The summary rows' separator colour in a display mode (app.util's getSeparatorColor). */
    public static int k(com.evdarix.onereader.data.DisplayMode displayMode, android.content.Context context) {
        return app.util.CoreUtilsKt.getSeparatorColor(displayMode, context);
    }

    /** The started Koin container, wrapped under its minified name. */
    public static fl.a_2 f() {
        return new fl.a_2(GlobalContext.INSTANCE.get());
    }
}
