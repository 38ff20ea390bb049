/*
 * Pairs a class with the Converter used for it; both are fixed at construction.
 */
package app.registry;

import app.convert.Converter;

public final class ClassConverterBinding {
    public final Converter converter;
    public final Class type;

    public ClassConverterBinding(Class cls, Converter converter) {
        this.type = cls;
        this.converter = converter;
    }
}
