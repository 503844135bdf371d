/*
 * Sends a reaction picked in the picker row directly to setReaction, the same callback that taps
 * on existing reaction counts use.
 */
package chat.banners.reactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import founder.service.api.catalog.dto.ReactionCount;

public final class ReactionSelectHandler extends Lambda<Unit> implements Function1<ReactionCount.Reaction, Unit> {

    public final FixedMessageParams params;

    public ReactionSelectHandler(FixedMessageParams fixedMessageParams) {
        super(1);
        this.params = fixedMessageParams;
    }

    @Override
    public final Unit invoke(ReactionCount.Reaction reactionType2) {
        Intrinsics.checkNotNullParameter(reactionType2, "reaction");
        this.params.setReaction.invoke(reactionType2);
        return Unit.INSTANCE;
    }
}
