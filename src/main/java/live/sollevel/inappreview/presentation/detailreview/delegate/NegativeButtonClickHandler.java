/*
 * Debounced click callback for the negative item's secondary button. Each tap wraps onClick in a
 * SendCallbackAdapter and passes it, with the holder, to PlayerUtils.acceptIfPresent, the only
 * route to onClick.
 */
package live.sollevel.inappreview.presentation.detailreview.delegate;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import eu.SendCallbackAdapter;

import ui.stream.binding.ActionButtonsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import live.vkplay.commonui.views.UiButton;

import app.sollevel.support.PlayerUtils;

public final class NegativeButtonClickHandler extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<DetailReviewItem.ButtonsNegative, ActionButtonsBinding> holder;
    public final Function0<Unit> onClick;

    public NegativeButtonClickHandler(
            AdapterDelegateViewBindingViewHolder<DetailReviewItem.ButtonsNegative, ActionButtonsBinding> holder,
            Function0<Unit> onClick) {
        super(1);
        this.holder = holder;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o) {
        // Only the clicked UiButton's null-ness is checked; the view itself is not used further.
        Intrinsics.checkNotNullParameter((UiButton) o, "it");
        // The adapter is created afresh on each tap.
        SendCallbackAdapter callback = new SendCallbackAdapter(onClick);
        PlayerUtils.acceptIfPresent(holder, callback);
        return Unit.INSTANCE;
    }
}
