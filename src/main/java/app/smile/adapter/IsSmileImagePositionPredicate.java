/*
 * Takes an adapter position and tells whether the owner's smile adapter holds an image at that
 * position. Both loaded images and their loading placeholders count.
 */
package app.smile.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.vkplay.models.domain.smile.SmileItem;

public final class IsSmileImagePositionPredicate extends Lambda implements Function1 {
    public final SmilesViewDelegate owner;

    public IsSmileImagePositionPredicate(SmilesViewDelegate smilesViewDelegate) {
        super(1);
        this.owner = smilesViewDelegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // -1 short-circuits to false before the list lookup; any other index outside the list
        // throws.
        if (intValue == -1) {
            return Boolean.FALSE;
        }
        SmileItem smileItem = (SmileItem) this.owner.smileAdapter.items.list.get(intValue);
        // Example: a Loading.SmileImage at position 5 gives true, while a SmileCategory there
        // gives false.
        return Boolean.valueOf((smileItem instanceof SmileItem.SmileImage) || (smileItem instanceof SmileItem.Loading.SmileImage));
    }
}
