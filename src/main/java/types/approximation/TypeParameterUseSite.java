/*
 * Groups a type parameter descriptor with two KotlinType values, stored as inProjection and
 * outProjection; the constructor rejects null for each of the three, so readers need no null
 * checks.
 */
package types.approximation;

import descriptors.TypeParameterDescriptor;

import kotlin.jvm.internal.Intrinsics;

import types.KotlinType;

public final class TypeParameterUseSite {

    public final TypeParameterDescriptor typeParameter;
    public final KotlinType inProjection;
    public final KotlinType outProjection;

    public TypeParameterUseSite(TypeParameterDescriptor typeParameter, KotlinType inProjection, KotlinType outProjection) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
