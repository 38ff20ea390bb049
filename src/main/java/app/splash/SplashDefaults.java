/*
 * Subclass of Defaults that declares no members of its own.
 */
package app.splash;

import defaults.Defaults;

public final class SplashDefaults extends Defaults {
}
