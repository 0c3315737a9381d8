/*
 * Stateless predicate, shared as INSTANCE, that returns Boolean true when the given UnwrappedType
 * has a CapturedTypeConstructor. A null argument fails checkNotNull, and an argument of another
 * type fails the cast.
 */
package types.captured;

import runtime.Intrinsics;

import functions.Function1;

import inference.CapturedTypeConstructor;

import types.KotlinType;
import types.UnwrappedType;

public final class CapturedTypePredicate implements Function1 {

    public static final CapturedTypePredicate INSTANCE = new CapturedTypePredicate();

    @Override
    public final Object invoke(Object o) {
        KotlinType type = (UnwrappedType) o;
        Intrinsics.checkNotNull(type);
        return type.getConstructor() instanceof CapturedTypeConstructor;
    }
}
