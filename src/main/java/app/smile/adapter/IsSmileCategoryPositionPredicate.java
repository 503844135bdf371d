/*
 * Takes an adapter position and tells whether the item at that position in the owner's smile
 * adapter list is a SmileItem.SmileCategory.
 */
package app.smile.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.vkplay.models.domain.smile.SmileItem;

public final class IsSmileCategoryPositionPredicate extends Lambda implements Function1 {
    public final SmilesViewDelegate owner;

    public IsSmileCategoryPositionPredicate(SmilesViewDelegate smilesViewDelegate) {
        super(1);
        this.owner = smilesViewDelegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // -1 gives false without touching the list; any other index outside the list throws
        // IndexOutOfBoundsException.
        if (intValue == -1) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf((SmileItem) this.owner.smileAdapter.items.list.get(intValue) instanceof SmileItem.SmileCategory);
    }
}
