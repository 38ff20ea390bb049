/*
 * Links a source class and a target class with the TypeConverter for that pair; all three are
 * fixed at construction.
 */
package app.registry;

import app.convert.TypeConverter;

public final class TypeMapping {
    public final TypeConverter converter;
    public final Class sourceType;
    public final Class targetType;

    public TypeMapping(Class cls, Class cls2, TypeConverter typeConverter) {
        this.sourceType = cls;
        this.targetType = cls2;
        this.converter = typeConverter;
    }
}
