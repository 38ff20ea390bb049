package defaults;

/**
 * Base of a screen's default values; SplashDefaults, the splash's, adds none of its own. No member
 * is named by any caller.
 */
public class Defaults {
}
