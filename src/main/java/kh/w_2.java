package kh;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's {@code Reflection} (minified name). */
public final class w_2 {
    private w_2() {
    }

    /** getOrCreateKotlinClass. */
    public static KClass a(Class jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }

    /** mutableProperty1: the reference itself, typed as the caller's property type. */
    @SuppressWarnings("unchecked")
    public static <T> T b(m_2 reference) {
        return (T) Reflection.mutableProperty1(reference);
    }
}
