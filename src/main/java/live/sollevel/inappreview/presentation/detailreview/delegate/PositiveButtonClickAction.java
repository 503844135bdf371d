/*
 * No-argument action for the positive item's action button: each press wraps onClick in a
 * SendCallbackAdapter and passes it with the holder to PlayerUtils.acceptIfPresent.
 */
package live.sollevel.inappreview.presentation.detailreview.delegate;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import eu.SendCallbackAdapter;

import ui.stream.binding.UiActionBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.sollevel.support.PlayerUtils;

public final class PositiveButtonClickAction extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<DetailReviewItem.ButtonsPositive, UiActionBinding> holder;
    public final Function0<Unit> onClick;

    public PositiveButtonClickAction(
            AdapterDelegateViewBindingViewHolder<DetailReviewItem.ButtonsPositive, UiActionBinding> holder,
            Function0<Unit> onClick) {
        super(0);
        this.holder = holder;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Unlike the button handlers this takes no view argument and adds no debounce of its own,
        // since the action button calls it directly.
        SendCallbackAdapter callback = new SendCallbackAdapter(onClick);
        PlayerUtils.acceptIfPresent(holder, callback);
        return Unit.INSTANCE;
    }
}
