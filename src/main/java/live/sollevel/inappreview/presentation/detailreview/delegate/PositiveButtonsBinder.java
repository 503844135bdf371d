/*
 * Setup lambda for the positive buttons item's view holder. The secondary UiButton gets a
 * PositiveButtonClickHandler with a 500 ms debounce interval that calls onPositiveClick. The
 * action button gets a PositiveButtonClickAction that calls onPositiveAction. No bind callback is
 * registered, so nothing here changes the buttons when the item is rebound.
 */
package live.sollevel.inappreview.presentation.detailreview.delegate;

import app.detailreview2.OnDismissAction;

import app.detailreview2.OnSendClickAction;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.stream.binding.UiActionBinding;

import app.ui.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PositiveButtonsBinder extends Lambda implements Function1 {
    public final Function0<Unit> onPositiveClick;
    public final Function0<Unit> onPositiveAction;

    public PositiveButtonsBinder(OnDismissAction onPositiveClick, OnSendClickAction onPositiveAction) {
        super(1);
        this.onPositiveClick = onPositiveClick;
        this.onPositiveAction = onPositiveAction;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        UiActionBinding binding = (UiActionBinding) holder.getBinding();
        ViewExtensionsKt.setDebouncedClickListener(binding.uiButton, 500L, false,
                new PositiveButtonClickHandler(holder, onPositiveClick));
        // The action button takes a no-argument action rather than a click listener, so it goes
        // through PositiveButtonClickAction instead of the handler used above.
        PositiveButtonClickAction clickRetry = new PositiveButtonClickAction(holder, onPositiveAction);
        binding.actionButton.setOnClickAction(clickRetry);
        return Unit.INSTANCE;
    }
}
