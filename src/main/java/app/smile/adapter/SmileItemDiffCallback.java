/*
 * Decides whether an old and a new smile item stand for the same entry. Images match by smile id
 * and categories by category type; every other item matches by exact class alone.
 */
package app.smile.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class SmileItemDiffCallback extends Lambda implements Function2 {
    public static final SmileItemDiffCallback INSTANCE = new SmileItemDiffCallback(2);

    public SmileItemDiffCallback(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SmileItem oldItem = (SmileItem) obj;
        SmileItem newItem = (SmileItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem instanceof SmileItem.SmileImage) {
            // Example: two SmileImage items with the same smile id match even if their other
            // fields differ, while an image compared with a category gives false.
            return Boolean.valueOf((newItem instanceof SmileItem.SmileImage) && Intrinsics.areEqual(((SmileItem.SmileImage) oldItem).getSmile().getId(), ((SmileItem.SmileImage) newItem).getSmile().getId()));
        }
        if (oldItem instanceof SmileItem.SmileCategory) {
            return Boolean.valueOf((newItem instanceof SmileItem.SmileCategory) && Intrinsics.areEqual(((SmileItem.SmileCategory) oldItem).getSmileCategoryType(), ((SmileItem.SmileCategory) newItem).getSmileCategoryType()));
        }
        // Two items of the same class match here whatever their contents are.
        return Boolean.valueOf(Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()));
    }
}
