/*
 * Type substitution that replaces a captured type constructor with the projection it was captured
 * from, and returns null for every other key so it stays unsubstituted.
 */
package types.approximation;

import types.captured.CapturedType;

import kotlin.jvm.internal.Intrinsics;

import types.DeferredAction;
import types.KotlinType;
import types.TypeProjection;
import types.TypeProjectionImpl;
import types.TypeSubstitution;
import types.Variance;

public final class CapturedTypeProjector extends TypeSubstitution {
    @Override
    public final TypeProjection get(DeferredAction key) {
        Intrinsics.checkNotNullParameter(key, "key");
        final CapturedType capturedType;
        if (key instanceof CapturedType) {
            capturedType = (CapturedType) key;
        } else {
            capturedType = null;
        }
        if (capturedType == null) {
            return null;
        }
        // A star projection becomes an out projection of its own type, so consumers see a concrete
        // type with out variance instead of a star.
        if (capturedType.getProjection().isStarProjection()) {
            final Variance outVariance = Variance.OUT_VARIANCE;
            final KotlinType type = capturedType.getProjection().getType();
            return new TypeProjectionImpl(type, outVariance);
        }
        return capturedType.getProjection();
    }
}
