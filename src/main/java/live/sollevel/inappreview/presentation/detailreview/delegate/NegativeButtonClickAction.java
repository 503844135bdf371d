/*
 * Action for the negative item's action button: on each press it reads the review text from the
 * item currently bound to the holder and passes it to onValue.
 */
package live.sollevel.inappreview.presentation.detailreview.delegate;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.stream.binding.ActionButtonsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NegativeButtonClickAction extends Lambda implements Function0 {
    public final Function1<String, Unit> onValue;
    public final AdapterDelegateViewBindingViewHolder<DetailReviewItem.ButtonsNegative, ActionButtonsBinding> holder;

    public NegativeButtonClickAction(AdapterDelegateViewBindingViewHolder holder, Function1 onValue) {
        super(0);
        this.onValue = onValue;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Read at press time, not at setup, so the text passed on comes from the latest bind.
        String reviewText = this.holder.getItem().getReviewText();
        onValue.invoke(reviewText);
        return Unit.INSTANCE;
    }
}
