/*
 * Bind action for a title row: on every bind it copies the current TitleItem's text into the row's
 * text view. No listeners are set, so title rows have no click or key behavior.
 */
package app.player.adapter;

import app.player.binding.TitleItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.player.presentation.player.PlayerItem;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
public final class TitleBindingBlock extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<PlayerItem.TitleItem, TitleItemBinding> adapterDelegate;

    public TitleBindingBlock(AdapterDelegateViewBindingViewHolder<PlayerItem.TitleItem, TitleItemBinding> adapterViewHolder) {
        super(1);
        this.adapterDelegate = adapterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object payloads) {
        // Payloads are only null-checked; each bind rewrites the text in full.
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        AdapterDelegateViewBindingViewHolder<PlayerItem.TitleItem, TitleItemBinding> adapterViewHolder = this.adapterDelegate;
        // The item is read at bind time, so a recycled holder always shows its newly assigned
        // title.
        adapterViewHolder.getBinding().text.setText(adapterViewHolder.getItem().text);
        return Unit.INSTANCE;
    }
}
