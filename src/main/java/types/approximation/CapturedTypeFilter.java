/*
 * Predicate over UnwrappedType that answers true when the type's constructor is a CapturedType;
 * INSTANCE is a shared copy with no fields, so callers need no new one.
 */
package types.approximation;

import types.captured.CapturedType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import types.KotlinType;
import types.UnwrappedType;

public final class CapturedTypeFilter extends Lambda implements Function1 {

    public static final CapturedTypeFilter INSTANCE = new CapturedTypeFilter(1);

    public CapturedTypeFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object s1) {
        final KotlinType type = (UnwrappedType) s1;
        Intrinsics.checkNotNull(type);
        return Boolean.valueOf(type.getConstructor() instanceof CapturedType);
    }
}
