/*
 * Value that pairs a name with a list of properties, compared, hashed and printed by both fields.
 * Unlike Property, its constructor checks neither argument for null.
 */
package app.settings;

import java.util.List;

import app.mlkit.logging.Intrinsics;

public final class Setting {
    public final String name;
    public final List properties;

    public Setting(String name, List properties) {
        // name may be null here, and hashCode below treats a null name as 0.
        this.name = name;
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Setting)) {
            return false;
        }
        Setting setting = (Setting) object;
        if (!Intrinsics.areEqual((Object) this.name, (Object) setting.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.properties, setting.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // With a null name the result reduces to properties.hashCode(). properties must therefore
        // be non-null whenever hashCode is called.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        return "Setting(name=" + this.name + ", properties=" + this.properties + ")";
    }
}
