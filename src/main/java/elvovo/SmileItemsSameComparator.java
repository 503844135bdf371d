/*
 * Decides whether two smile list entries are the same item for diffing: images by smile id,
 * categories by category type, and any other entries by class alone.
 */
package elvovo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class SmileItemsSameComparator extends Lambda implements Function2 {
    final public static SmileItemsSameComparator INSTANCE = new SmileItemsSameComparator(2);

    public SmileItemsSameComparator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        SmileItem oldSmile = (SmileItem) oldItem;
        SmileItem newSmile = (SmileItem) newItem;
        Intrinsics.checkNotNullParameter(oldSmile, "oldItem");
        Intrinsics.checkNotNullParameter(newSmile, "newItem");
        // Two SmileImage entries match when their smile ids are equal, even if other fields
        // changed. A SmileImage compared with a SmileCategory reaches the class check and fails.
        // Any two other entries of the same class always match.
        return (oldSmile instanceof SmileItem.SmileImage && newSmile instanceof SmileItem.SmileImage) ? Intrinsics.areEqual(((SmileItem.SmileImage) oldSmile).getSmile().getId(), ((SmileItem.SmileImage) newSmile).getSmile().getId()) : (oldSmile instanceof SmileItem.SmileCategory && newSmile instanceof SmileItem.SmileCategory) ? Intrinsics.areEqual(((SmileItem.SmileCategory) oldSmile).getSmileCategoryType(), ((SmileItem.SmileCategory) newSmile).getSmileCategoryType()) : Intrinsics.areEqual(oldSmile.getClass(), newSmile.getClass());
    }
}
