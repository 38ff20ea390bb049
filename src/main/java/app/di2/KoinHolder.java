package app.di2;

/**
 * This interface is used to identify a Koin component
 */
public interface KoinHolder {

    /**
     * Gives a component access to the KoinApp that owns its scope and handlers.
     */
    KoinApp getKoin();

}
