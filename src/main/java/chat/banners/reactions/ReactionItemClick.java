package chat.banners.reactions;

import android.widget.LinearLayout;

import adapterdsl.AdapterViewHolder;

import app.sollevel.support.PlayerUtils;

import binding.LinearTextImageBinding;

import kotlincore.Unit;

import kotlinfunctions.Function1;

import rh.Intrinsics;
import rh.Lambda;

import live.vkplay.chatapi.pinnedmessage.ReactionCount;

/**
 * Click on a reaction item
 */
public final class ReactionItemClick extends Lambda implements Function1<LinearLayout, Unit> {

    /**
     * AdapterViewHolder class
     */
    public final AdapterViewHolder<ReactionCount, LinearTextImageBinding> delegate;

    /**
     * Function1 responsible for onClick event
     */
    public final Function1<Integer, Unit> onClick;

    /**
     * Constructor of ReactionItemClick class
     */
    public ReactionItemClick(AdapterViewHolder<ReactionCount, LinearTextImageBinding> holder, Function1<? super Integer, Unit> onClick) {
        super(1);
        this.delegate = holder;
        // The cast narrows the wildcard parameter type and adds no runtime check.
        this.onClick = (Function1<Integer, Unit>) onClick;
    }

    @Override
    public final Unit invoke(LinearLayout it) {
        Intrinsics.f(it, "it");
        // The holder and the callback both go to PlayerUtils.dispatchClick, which decides what
        // value reaches onClick.
        PlayerUtils.dispatchClick(this.delegate, this.onClick);
        return Unit.INSTANCE;
    }
}
