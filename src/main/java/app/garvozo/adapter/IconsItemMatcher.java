package app.garvozo.adapter;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;

/**
 * Picks the delegate for GarvoZoItem.Badges items. Only the item's type is checked. The list
 * must be non-null and the position is ignored.
 */
public final class IconsItemMatcher extends Lambda<Boolean> implements Function3<GarvoZoItem, List<? extends GarvoZoItem>, Integer, Boolean> {

    public IconsItemMatcher(int arity) {
        super(arity);
    }

    @Override
    public Boolean invoke(GarvoZoItem garvoZoItem, List<? extends GarvoZoItem> list, Integer num) {
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(garvoZoItem instanceof GarvoZoItem.Badges);
    }
}
