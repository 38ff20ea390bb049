/*
 * Pairs a class with its TypeHandler; both fields are set once at construction.
 */
package app.registry;

import app.convert.TypeHandler;

public final class ClassHandler {
    public final TypeHandler handler;
    public final Class type;

    public ClassHandler(Class cls, TypeHandler typeHandler) {
        this.type = cls;
        this.handler = typeHandler;
    }
}
