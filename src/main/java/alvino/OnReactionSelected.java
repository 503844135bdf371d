/*
 * Takes a ReactionCount.ReactionType and sends Toggle.Reaction for it to the chat view. The
 * argument must be a non-null ReactionType. Each call sends one event, so selecting the same type
 * twice sends two.
 */
package alvino;

import live.sollevel.chat.domain.chat.ChatStore;
import live.sollevel.chatapi.pinnedmessage.ReactionCount;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnReactionSelected extends Lambda implements Function1 {
    public final BannerController owner;

    public OnReactionSelected(BannerController bannerController) {
        super(1);
        this.owner = bannerController;
    }

    @Override
    public final Object invoke(Object value) {
        ReactionCount.ReactionType reactionType = (ReactionCount.ReactionType) value;
        Intrinsics.checkNotNullParameter(reactionType, "it");
        this.owner.chatView.dispatchEvent(new ChatStore.Event.Toggle.Reaction(reactionType));
        return Unit.INSTANCE;
    }
}
