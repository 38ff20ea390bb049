package settings;

/**
 * Stands in for the ML Kit client settings that a common logger is made for (ML Kit is not
 * served here): the app only hands it on, so it carries nothing.
 */
public final class ClientSettings {
}
