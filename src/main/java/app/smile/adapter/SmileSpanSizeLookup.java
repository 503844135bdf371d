/*
 * Sizes each grid position from the item that SmilesViewDelegate's adapter holds there. It reads
 * owner.smileAdapter.differ.f at call time instead of caching anything, so it follows whatever
 * that holds when the grid asks.
 */
package app.smile.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.NoWhenBranchMatchedException;

import live.vkplay.chat.presentation.chat.smile.SmilesViewImplDelegate$smilesLayoutManager$1;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import kotlin.jvm.internal.Intrinsics;

public final class SmileSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SmilesViewDelegate owner;
    public final SmilesViewImplDelegate$smilesLayoutManager$1 layoutManager;

    public SmileSpanSizeLookup(SmilesViewDelegate smilesViewDelegate, SmilesViewImplDelegate$smilesLayoutManager$1 smileLayoutManager) {
        super();
        this.owner = smilesViewDelegate;
        this.layoutManager = smileLayoutManager;
    }

    // Smile images take a single cell, every other item spans the whole row.
    @Override
    public final int getSpanSize(int i) {
        SmileItem smileItem = this.owner.smileAdapter.differ.f.get(i);
        int spanSize;
        // The loading placeholder is a singleton, so it is matched by equality rather than
        // instanceof.
        if (smileItem instanceof SmileItem.SmileImage || Intrinsics.areEqual(smileItem, SmileItem.Loading.SmileImage.INSTANCE)) {
            spanSize = 1;
        } else {
            // The other accepted kinds are SearchEmpty, Error, SmileCategory,
            // Loading.SmileCategory and CategoryHeaderSpace. Any other SmileItem subtype throws
            // NoWhenBranchMatchedException, so a new item kind must join one of the two groups
            // here.
            if (!Intrinsics.areEqual(smileItem, SmileItem.SearchEmpty.INSTANCE) && !(smileItem instanceof SmileItem.Error)
                    && !(smileItem instanceof SmileItem.SmileCategory) && !(smileItem instanceof SmileItem.Loading.SmileCategory)
                    && !Intrinsics.areEqual(smileItem, SmileItem.CategoryHeaderSpace.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // Example: an Error item at position 0 returns layoutManager.F, while a SmileImage at
            // position 1 returns 1.
            spanSize = this.layoutManager.F;
        }
        return spanSize;
    }
}
