/*
 * Pairs a dependency provider with a mutable HashMap of instances that starts empty.
 */
package registry;

import android.content.Context;

import java.util.HashMap;

import inject.DependencyProvider;

public final class ComponentRegistry {

    public final DependencyProvider dependency;

    public final HashMap instances = new HashMap();

    public ComponentRegistry(Context application, DependencyProvider dependency) {
        this.dependency = dependency;
    }
}
