/*
 * Immutable value that pairs a required name with a required description. Equality, hash and text
 * form are built from these two fields alone.
 */
package app.settings;

import app.mlkit.logging.Intrinsics;

public final class Property {
    public final String description;
    public final String name;

    /**
     * Both arguments go through Intrinsics null checks before assignment. That is why hashCode can
     * call hashCode() on each field without guarding against null.
     */
    public Property(String name, String description) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.description = description;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Property)) {
            return false;
        }
        Property property = (Property) object;
        if (!Intrinsics.areEqual((Object) this.name, (Object) property.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.description, (Object) property.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the name's hash times 31 plus the description's hash. For example, field
        // hashes 2 and 5 give 2 * 31 + 5 = 67.
        return (this.name.hashCode() * 31) + this.description.hashCode();
    }

    @Override
    public final String toString() {
        return "Property(name=" + this.name + ", description=" + this.description + ")";
    }
}
