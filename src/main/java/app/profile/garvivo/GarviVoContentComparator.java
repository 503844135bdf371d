/*
 * Two-argument lambda for the GarviVo diff; it null-checks the old and new items and returns Unit
 * without reading any field of either.
 */
package app.profile.garvivo;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.profile.presentation.editnickcolor.GarviVo;

import kotlin.Unit;

public final class GarviVoContentComparator extends Lambda implements Function2 {
    /**
     * Stateless, so this single shared instance serves every diff.
     */
    public static final GarviVoContentComparator INSTANCE = new GarviVoContentComparator(2);

    public GarviVoContentComparator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((GarviVo) obj, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((GarviVo) obj2, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
