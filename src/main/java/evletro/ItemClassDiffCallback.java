/*
 * Compares two category items by runtime class alone, so any two items of the same subclass count
 * as the same item whatever their contents.
 */
package evletro;

import live.boosty.presentation.stream.pelreza.chat.smile.category.EvleTroCategoryItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClassDiffCallback extends Lambda implements Function2 {
    public static final ItemClassDiffCallback instance = new ItemClassDiffCallback(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EvleTroCategoryItem oldItem = (EvleTroCategoryItem) obj;
        EvleTroCategoryItem newItem = (EvleTroCategoryItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Example: two Content items with different data give true, while a Content item and a
        // Loading item give false.
        return Boolean.valueOf(Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()));
    }

    public ItemClassDiffCallback(int i) {
        super(i);
    }
}
