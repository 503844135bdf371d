/*
 * Identity check for the GarviVo diff: two rows are the same item when their garviVo indices
 * match, so old 3 and new 3 give true even if only the selection changed.
 */
package app.profile.garvivo;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.profile.presentation.editnickcolor.GarviVo;

public final class GarviVoIdComparator extends Lambda implements Function2 {
    /**
     * Stateless, so this single shared instance serves every diff.
     */
    public static final GarviVoIdComparator INSTANCE = new GarviVoIdComparator(2);

    public GarviVoIdComparator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GarviVo garviVo = (GarviVo) obj;
        GarviVo garviVo2 = (GarviVo) obj2;
        Intrinsics.checkNotNullParameter(garviVo, "oldItem");
        Intrinsics.checkNotNullParameter(garviVo2, "newItem");
        return Boolean.valueOf(garviVo.getGarviVo() == garviVo2.getGarviVo());
    }
}
