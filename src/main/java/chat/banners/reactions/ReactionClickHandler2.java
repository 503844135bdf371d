/*
 * Handles a tap on one item of the pinned message's reaction counts list. A tap on the NEW item
 * asks to flip the picker's visibility, through ReactionsVisibilityUpdater applied to the holder's
 * binding. Any other item sends its reaction type to setReaction.
 */
package chat.banners.reactions;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.util.AppUtils;
import binding.FixedMessageFrameBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.domain.chat.ChatStore;
import founder.service.api.catalog.dto.ReactionCount;

public final class ReactionClickHandler2 extends Lambda<Unit> implements Function1<ReactionCount, Unit> {

    /**
     * The binding is read from the holder at tap time, not captured when this object is created.
     */
    public final AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.FixedMessageState, FixedMessageFrameBinding> holder;

    public final FixedMessageParams params;

    public ReactionClickHandler2(AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.FixedMessageState, FixedMessageFrameBinding> adapterViewHolder, FixedMessageParams fixedMessageParams) {
        super(1);
        this.holder = adapterViewHolder;
        this.params = fixedMessageParams;
    }

    @Override
    public final Unit invoke(ReactionCount reactionCount) {
        ReactionCount reactionCount2 = reactionCount;
        Intrinsics.checkNotNullParameter(reactionCount2, "it");
        ReactionCount.Reaction reactionType = ReactionCount.Reaction.NEW;
        ReactionCount.Reaction reactionType2 = reactionCount2.type;
        FixedMessageParams fixedMessageParams = this.params;
        // The NEW item toggles the reaction picker instead of sending a reaction.
        if (reactionType2 == reactionType) {
            // The updater reads the picker's current visibility from this binding and requests the
            // opposite.
            AppUtils.runIfNotNull(this.holder.getBinding(), new ReactionsVisibilityUpdater(fixedMessageParams));
        } else {
            // Only the tapped item's reaction type is sent; its count is ignored.
            fixedMessageParams.setReaction.invoke(reactionType2);
        }
        return Unit.INSTANCE;
    }
}
