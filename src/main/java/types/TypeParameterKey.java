/*
 * Pairs a type parameter descriptor with a TypeAttr to form a value key. Two keys are equal when
 * both parts match under Intrinsics.d, and the hash mixes both parts, so equal keys hash alike.
 */
package types;

import app.mlkit.logging.Intrinsics;
import descriptors.TypeParameterDescriptor;

public final class TypeParameterKey {
    public final TypeParameterDescriptor typeParameter;
    public final TypeAttr typeAttr;

    public TypeParameterKey(TypeParameterDescriptor typeParameter, TypeAttr typeAttr) {
        Intrinsics.k(typeParameter, "typeParameter");
        Intrinsics.k(typeAttr, "typeAttr");
        this.typeParameter = typeParameter;
        this.typeAttr = typeAttr;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument or an object of any other class is unequal.
        if (!(obj instanceof TypeParameterKey)) {
            return false;
        }
        TypeParameterKey typeParameterKey = (TypeParameterKey) obj;
        return Intrinsics.d(typeParameterKey.typeParameter, this.typeParameter) && Intrinsics.d(typeParameterKey.typeAttr, this.typeAttr);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.typeParameter.hashCode();
        int hashCode2 = this.typeAttr.hashCode();
        // The hash works out to 32 times the parameter hash plus the attribute hash; for example,
        // 2 and 5 give 62 + 5 + 2 = 69.
        return (hashCode * 31) + hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        return "DataToEraseUpperBound(typeParameter=" + this.typeParameter + ", typeAttr=" + this.typeAttr + ')';
    }
}
