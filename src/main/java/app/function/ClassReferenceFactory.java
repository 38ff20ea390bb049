package app.function;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's {@code Reflection.getOrCreateKotlinClass} under the name its callers use. */
public final class ClassReferenceFactory {
    private ClassReferenceFactory() {
    }

    public static KClass forClass(Class jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
