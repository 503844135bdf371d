package chat.banners.reactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chatapi.pinnedmessage.ReactionCount;

/**
 * Handles a pick from the reaction picker. Picker entries come from DEFAULT_REACTIONS, which
 * contains no NEW, so every pick is sent unchanged.
 */
public final class ReactionSelectHandler extends Lambda<Unit> implements Function1<ReactionCount.ReactionType, Unit> {

    public final FixedMessageParams params;

    public ReactionSelectHandler(FixedMessageParams fixedMessageParams) {
        super(1);
        this.params = fixedMessageParams;
    }

    @Override
    public final Unit invoke(ReactionCount.ReactionType reactionType) {
        ReactionCount.ReactionType reactionType2 = reactionType;
        Intrinsics.checkNotNullParameter(reactionType2, "reaction");
        this.params.setReaction.invoke(reactionType2);
        return Unit.INSTANCE;
    }
}
