/*
 * Setup lambda for the negative buttons item's view holder. It wires the secondary UiButton to
 * onSend through a NegativeButtonClickHandler with a 500 ms debounce interval. The action button
 * gets a NegativeButtonClickAction that passes the item's review text to onTextChange, and
 * NegativeButtonStateUpdater is registered so the button state follows the item.
 */
package live.sollevel.inappreview.presentation.detailreview.delegate;

import app.detailreview2.OnDismissAction;

import app.detailreview2.OnTextChangedAction;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.stream.binding.ActionButtonsBinding;

import app.ui.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NegativeButtonsBinder extends Lambda implements Function1 {
    public final Function0<Unit> onSend;
    public final Function1<String, Unit> onTextChange;

    public NegativeButtonsBinder(OnDismissAction onSend, OnTextChangedAction onTextChange) {
        super(1);
        this.onSend = onSend;
        this.onTextChange = onTextChange;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        ActionButtonsBinding binding = (ActionButtonsBinding) holder.getBinding();
        ViewExtensionsKt.setDebouncedClickListener(binding.uiButton, 500L, false, new NegativeButtonClickHandler(holder, onSend));
        NegativeButtonClickAction click = new NegativeButtonClickAction(holder, onTextChange);
        binding.actionButton.setOnClickAction(click);
        // Registered once here but run on each bind, which is how the button state tracks later
        // item changes.
        holder.bind(new NegativeButtonStateUpdater(holder));
        return Unit.INSTANCE;
    }
}
