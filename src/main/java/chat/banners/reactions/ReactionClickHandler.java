/*
 * Turns a clicked position into a reaction. It looks up the item at that index in the adapter's
 * current list and passes it to the selection callback.
 */
package chat.banners.reactions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import founder.service.api.catalog.dto.ReactionCount;

/**
 * ReactionClickHandler Lambda
 */
public final class ReactionClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    /**
     * Function1 responsible for onReactionSelected event
     */
    public final Function1<ReactionCount.Reaction, Unit> onReactionSelected;

    /**
     * ReactionAdapter class
     */
    public final ReactionAdapter adapter;

    /**
     * Constructor of ReactionClickHandler class
     */
    public ReactionClickHandler(ReactionSelectHandler onReactionSelected, ReactionAdapter adapter) {
        super(1);
        this.onReactionSelected = onReactionSelected;
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke(Integer selectedItem) {
        // Unboxes the position, so a null Integer throws here.
        int position = selectedItem.intValue();
        // Reads the list as it is at click time. A position outside it throws
        // IndexOutOfBoundsException.
        Object reaction = this.adapter.getItems().get(position);
        Intrinsics.checkNotNullExpressionValue(reaction, "get(...)");
        ((Function1) this.onReactionSelected).invoke(reaction);
        return Unit.INSTANCE;
    }
}
