/*
 * Setup block for a reaction item holder. It attaches a debounced click listener to the item's
 * root that hands clicks to the stored position callback. It also registers ReactionItemBinder to
 * fill the views on each bind.
 */
package chat.banners.reactions;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.ui.ViewExtensionsKt;

import binding.LinearTextImageBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import founder.service.api.catalog.dto.ReactionCount;

/**
 * Sets up a reaction item view holder
 */
public final class ReactionBindingSetup extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<ReactionCount, LinearTextImageBinding>, Unit> {

    /**
     * Function1 responsible for onClick event
     */
    public final Function1<Integer, Unit> onClick;

    /**
     * Constructor of ReactionBindingSetup class
     */
    public ReactionBindingSetup(ReactionClickHandler clickHandler) {
        super(1);
        // Only a ReactionClickHandler is accepted, stored under its Function1 of Integer type.
        this.onClick = clickHandler;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<ReactionCount, LinearTextImageBinding> adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // The listener is attached to the holder's root view and gets the holder itself. Which
        // item is meant is therefore resolved at click time, not when this block runs.
        ViewExtensionsKt.setDebouncedClickListener$default(((LinearTextImageBinding) adapterDelegateViewBinding.getBinding()).root, false, (Function1) new ReactionItemClick(adapterDelegateViewBinding, this.onClick), 3);
        // The binder is registered once and then runs on every bind of this holder.
        adapterDelegateViewBinding.bind(new ReactionItemBinder(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
