package chat.banners.reactions;

import kotlinfunctions.Function2;

import rh.Intrinsics;
import rh.Lambda;

import live.vkplay.chatapi.pinnedmessage.ReactionCount;

/**
 * ReactionDiffCallback Lambda
 */
public final class ReactionDiffCallback extends Lambda implements Function2<ReactionCount, ReactionCount, Boolean> {

    /**
     * Static instance of ReactionDiffCallback
     */
    public static final ReactionDiffCallback instance = new ReactionDiffCallback(2);

    /**
     * Constructor of ReactionDiffCallback class
     */
    public ReactionDiffCallback(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(ReactionCount oldItem, ReactionCount newItem) {
        ReactionCount old = oldItem;
        ReactionCount newReaction = newItem;
        Intrinsics.f(old, "oldItem");
        Intrinsics.f(newReaction, "newItem");

        // Two reactions count as the same item when their types match, regardless of count or
        // selection.
        return old.type == newReaction.type;
    }
}
