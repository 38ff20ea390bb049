/*
 * Holds the destinations treated as top level plus an optional openableLayout. The one-argument
 * constructor copies the given set into a new HashSet; the two-argument one keeps the caller's set
 * itself.
 */
package app.appbar;

import java.util.HashSet;
import java.util.Set;

import app.config.filter.Logger2;

public final class AppBarConfiguration {
    public final Set topLevelDestinations;
    public Logger2 openableLayout;

    public AppBarConfiguration(Set set) {
        HashSet hashSet = new HashSet();
        this.topLevelDestinations = hashSet;
        hashSet.addAll(set);
    }

    public AppBarConfiguration(Set topLevelDestinations, Logger2 openableLayout) {
        this.topLevelDestinations = topLevelDestinations;
        this.openableLayout = openableLayout;
    }
}
