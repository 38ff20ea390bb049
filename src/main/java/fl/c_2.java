package fl;

/**
 * Koin's KoinComponent (minified name), for the decompiled callers whose getKoin returns the
 * wrapped container fl.a_2 rather than org.koin.core.Koin.
 */
public interface c_2 {
    a_2 getKoin();
}
