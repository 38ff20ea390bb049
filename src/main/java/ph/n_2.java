package ph;

import kotlin.reflect.KProperty;

/**
 * Kotlin's KProperty (minified name), the property argument of delegate getters and setters. The
 * property references made for delegates (kh.m_2 through kh.w_2.b) are to implement it.
 */
public interface n_2 extends KProperty {
}
