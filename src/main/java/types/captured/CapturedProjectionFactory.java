/*
 * Substitutes each captured type constructor with the projection it captured, and returns null for
 * any other constructor.
 */
package types.captured;

import runtime.Intrinsics;

import inference.CapturedTypeConstructor;

import types.KotlinType;
import types.TypeConstructor;
import types.TypeProjection;
import types.TypeProjectionImpl;
import types.TypeSubstitution;
import types.Variance;

public final class CapturedProjectionFactory extends TypeSubstitution {
    @Override
    public final TypeProjection get(TypeConstructor key) {
        Intrinsics.checkNotNullParameter("key", key);
        CapturedTypeConstructor captured = key instanceof CapturedTypeConstructor ? (CapturedTypeConstructor) key : null;
        if (captured == null) {
            return null;
        }
        // A star projection is replaced by an out-variance projection of the type the star
        // projection reports. Every other captured projection is returned unchanged.
        if (captured.getProjection().isStarProjection()) {
            Variance kind = Variance.OUT_VARIANCE;
            KotlinType type = captured.getProjection().getType();
            return new TypeProjectionImpl(type, kind);
        }
        return captured.getProjection();
    }
}
