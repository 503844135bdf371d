/*
 * Three-argument lambda that takes the item, the whole list and the position, and tells the
 * delegate adapter whether this delegate handles the item.
 */
package app.profile.garvivo;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.profile.presentation.editnickcolor.GarviVo;

/**
 * This delegate claims an item only if it is a GarviVo.
 */
public final class GarviVoViewTypeMatcher extends Lambda implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        // Only the item's type decides; the list and position do not affect the answer.
        return Boolean.valueOf(obj instanceof GarviVo);
    }

    public GarviVoViewTypeMatcher(int arity) {
        super(arity);
    }
}
