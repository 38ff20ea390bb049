package injection.definition;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * The old Koin DSL's bean definition: the bound class, the definition lambda (called with the
 * scope and parameters) and its kind, 1 for a single and 2 for a factory.
 */
public final class InstanceDefinition {
    public final KClass<?> clazz;
    public Function2 factory;
    public int kind;

    public InstanceDefinition(KClass<?> clazz) {
        this.clazz = clazz;
    }
}
