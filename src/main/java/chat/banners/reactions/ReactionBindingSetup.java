package chat.banners.reactions;

import adapterdsl.AdapterViewHolder;

import app.ui.ViewExtensionsKt;

import binding.LinearTextImageBinding;

import kotlincore.Unit;

import kotlinfunctions.Function1;

import rh.Intrinsics;
import rh.Lambda;

import live.vkplay.chatapi.pinnedmessage.ReactionCount;

/**
 * Sets up a reaction item view holder
 */
public final class ReactionBindingSetup extends Lambda implements Function1<AdapterViewHolder<ReactionCount, LinearTextImageBinding>, Unit> {

    /**
     * Function1 responsible for onClick event
     */
    public final Function1<Integer, Unit> onClick;

    /**
     * Constructor of ReactionBindingSetup class
     */
    public ReactionBindingSetup(ReactionClickHandler clickHandler) {
        super(1);
        this.onClick = clickHandler;
    }

    @Override
    public final Unit invoke(AdapterViewHolder<ReactionCount, LinearTextImageBinding> this_adapterDelegateViewBinding) {
        AdapterViewHolder<ReactionCount, LinearTextImageBinding> adapterDelegateViewBinding = this_adapterDelegateViewBinding;
        Intrinsics.f(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // The listener is set on the whole item root, so a tap anywhere on the icon or the count
        // counts as a click on the reaction.
        ViewExtensionsKt.setDebouncedClickListener$default(((LinearTextImageBinding) adapterDelegateViewBinding.binding).root, false, (Function1) new ReactionItemClick(adapterDelegateViewBinding, this.onClick), 3);
        // The binder reads the holder's item each time it runs, so it always shows the currently
        // bound reaction.
        adapterDelegateViewBinding.bind(new ReactionItemBinder(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
