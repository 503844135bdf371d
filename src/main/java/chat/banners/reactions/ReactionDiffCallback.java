/*
 * Identity check for reaction diffing: two ReactionCount entries count as the same item when their
 * reaction types match.
 */
package chat.banners.reactions;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import founder.service.api.catalog.dto.ReactionCount;

/**
 * ReactionDiffCallback Lambda
 */
public final class ReactionDiffCallback extends Lambda<Boolean> implements Function2<ReactionCount, ReactionCount, Boolean> {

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
        Intrinsics.checkNotNullParameter(old, "oldItem");
        Intrinsics.checkNotNullParameter(newReaction, "newItem");

        // Compares enum constants by reference. LIKE with count 3 against LIKE with count 4 gives
        // true, so a count change is not treated as a new item.
        return old.getType() == newReaction.getType();
    }
}
