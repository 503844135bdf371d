/*
 * Diff comparator that treats two description blocks as the same item when their IDs are equal.
 * The IDs are compared with Intrinsics.areEqual, so two null IDs also count as equal.
 */
package description;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.description.DescriptionCustomBlock;

public final class DescriptionItemIdComparator extends Lambda<Boolean> implements Function2<DescriptionCustomBlock, DescriptionCustomBlock, Boolean> {

    public static final DescriptionItemIdComparator INSTANCE = new DescriptionItemIdComparator(2);

    @Override
    public final Boolean invoke(DescriptionCustomBlock descriptionCustomBlock, DescriptionCustomBlock descriptionCustomBlock2) {
        DescriptionCustomBlock oldItem = descriptionCustomBlock;
        DescriptionCustomBlock newItem = descriptionCustomBlock2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only the ID is compared; changes to the title, image or text do not affect this result.
        return Boolean.valueOf(Intrinsics.areEqual(oldItem.getId(), newItem.getId()));
    }

    public DescriptionItemIdComparator(int arity) {
        super(arity);
    }
}
