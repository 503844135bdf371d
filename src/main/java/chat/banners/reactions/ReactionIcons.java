package chat.banners.reactions;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.app.R;
import founder.service.api.catalog.dto.ReactionCount;

/**
 * ReactionIcons class
 */
public final class ReactionIcons {

    /**
     * @return Id of icon int
     */
    public static final int getReactionIcon(ReactionCount.Reaction reactionType) {
        Intrinsics.checkNotNullParameter(reactionType, "<this>");
        // Each type maps to its own drawable, and NEW maps to the add-reaction icon. Any type
        // without a case reaches default and throws NoWhenBranchMatchedException, so new enum values need a case here.
        switch (reactionType) {
            case LIKE:
                return R.drawable.ic_thumps_up;
            case DISLIKE:
                return R.drawable.ic_thumps_down;
            case HEART:
                return R.drawable.ic_heart;
            case FIRE:
                return R.drawable.ic_fire;
            case LAUGHT:
                return R.drawable.ic_laught;
            case POO:
                return R.drawable.ic_poo;
            case CLOWN:
                return R.drawable.ic_clown;
            case NEW:
                return R.drawable.ic_add_reaction;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
