/*
 * Bind callback that sets the negative item's action button state from two flags of the bound
 * item.
 */
package live.sollevel.inappreview.presentation.detailreview.delegate;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.stream.binding.ActionButtonsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import com.dravotra.commonui.views.ActionState;

public final class NegativeButtonStateUpdater extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<DetailReviewItem.ButtonsNegative, ActionButtonsBinding> holder;

    public NegativeButtonStateUpdater(
            AdapterDelegateViewBindingViewHolder<DetailReviewItem.ButtonsNegative, ActionButtonsBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        // The payload list is only null-checked, so the button state is recomputed on full and
        // partial binds alike.
        Intrinsics.checkNotNullParameter((List) o, "it");
        AdapterDelegateViewBindingViewHolder<DetailReviewItem.ButtonsNegative, ActionButtonsBinding> holder = this.holder;
        ActionButtonsBinding binding = holder.getBinding();
        // Three outcomes: available and not sending gives AVAILABLE; not available gives
        // NOT_AVAILABLE whatever the sending flag; available while sending gives IN_PROGRESS.
        if (holder.getItem().getAvailableSendReview() && !holder.getItem().getSendingReview()) {
            binding.actionButton.setState(ActionState.AVAILABLE);
        } else if (!holder.getItem().getAvailableSendReview()) {
            binding.actionButton.setState(ActionState.NOT_AVAILABLE);
        } else {
            // Reached only when sending is available and a send is under way.
            binding.actionButton.setState(ActionState.IN_PROGRESS);
        }
        return Unit.INSTANCE;
    }
}
