/*
 * Item-type check for the action row: it answers true only when the item is a GarvoZoItem.Action,
 * and it ignores the list and the position.
 */
package app.garvozo.adapter;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class ActionPredicate extends Lambda<Boolean> implements Function3<GarvoZoItem, List<? extends GarvoZoItem>, Integer, Boolean> {
    public ActionPredicate(int i10) {
        super(i10);
    }

    @Override
    public final Boolean invoke(GarvoZoItem garvoZoItem, List<? extends GarvoZoItem> list, Integer num) {
        // Unboxing the position throws on a null Integer, and its value is not used otherwise. A
        // null item gives false, since instanceof is false for null.
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(garvoZoItem instanceof GarvoZoItem.Action);
    }
}
