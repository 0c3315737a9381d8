/*
 * Immutable record pairing a type parameter with the type used for its in projection and the type
 * used for its out projection. The constructor rejects a null for any of the three through
 * checkNotNullParameter, so every field is non-null once the object is built.
 */
package types.captured;

import descriptors.TypeParameterDescriptor;

import runtime.Intrinsics;

import types.KotlinType;

public final class TypeParameterProjections {

    public final TypeParameterDescriptor typeParameter;
    public final KotlinType inProjection;
    public final KotlinType outProjection;

    public TypeParameterProjections(TypeParameterDescriptor typeParameter, KotlinType inProjection, KotlinType outProjection) {
        Intrinsics.checkNotNullParameter("typeParameter", typeParameter);
        Intrinsics.checkNotNullParameter("inProjection", inProjection);
        Intrinsics.checkNotNullParameter("outProjection", outProjection);
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
