/*
 * Holds a shared default RegistryConfig whose class slots are all Object.class with one matching
 * TypeSpec. Each instance also has a pending reference that starts null and a SimpleMap cache.
 */
package app.registry;

import app.collection.SimpleMap;
import app.spec.RegistryConfig;
import app.spec.TypeSpec;
import app.util.support.SharedHelpers;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeRegistry {
    public static final RegistryConfig DEFAULT_CONFIG = new RegistryConfig(Object.class, Object.class, Object.class, Collections.singletonList(new TypeSpec(Object.class, Object.class, Object.class, Collections.emptyList(), new SharedHelpers(), null)), null);
    public final AtomicReference pending = new AtomicReference();
    public final SimpleMap cache = new SimpleMap();
}
