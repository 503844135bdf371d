/*
 * No-argument callback that clears the reaction adapter by submitting an empty list. It passes a
 * CommitCallback built from the adapter, the constant 14 and the fixed-message holder.
 */
package chat.banners.reactions;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.bundle.CommitCallback;

import binding.FixedMessageFrameBinding;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.chat.ChatStore;

/**
 * Resets the items of the reaction adapter
 */
public final class ReactionAdapterSetup extends Lambda<Unit> implements Function0<Unit> {

    /**
     * ReactionAdapter class
     */
    public final ReactionAdapter adapter;

    /**
     * AdapterDelegateViewBindingViewHolder class
     */
    public final AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.FixedMessageState, FixedMessageFrameBinding> binding;

    /**
     * Constructor of ReactionAdapterSetup class
     */
    public ReactionAdapterSetup(ReactionAdapter adapter, AdapterDelegateViewBindingViewHolder<ChatStore.State.BannerItem.FixedMessageState, FixedMessageFrameBinding> binding) {
        // An arity of 0 matches Function0.
        super(0);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final Unit invoke() {
        // The differ applies the new list asynchronously. Work that needs the adapter to be empty
        // belongs in the commit callback, not after this call returns.
        this.adapter.setItems(CollectionsKt.emptyList(), new CommitCallback(this.adapter, 14, this.binding));
        return Unit.INSTANCE;
    }
}
