package live.vkplay.chat.presentation.chat.points;

import com.google.android.material.button.MaterialButton;

import core.Unit;

import chat.points.delegates.ActionRunner;

import functions.Function0;

import functions.Function1;

import rh.Intrinsics;

import rh.Lambda;

import app.binding.items.ErrorViewBinding;

import chat.points.delegates.RetryAction;

import viewholder.AdapterViewHolder;

/**
 * Retry click for the error row. The button is only null-checked, and the retry is passed to
 * ActionRunner together with the holder.
 */
public final class ErrorButtonClick extends Lambda implements Function1 {
    public final AdapterViewHolder<RewardsItem.Error, ErrorViewBinding> holder;
    public final Function0<Unit> onRetry;

    public ErrorButtonClick(AdapterViewHolder<RewardsItem.Error, ErrorViewBinding> holder, Function0<Unit> onRetry) {
        super(1);
        this.holder = holder;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((MaterialButton) o, "it");
        RetryAction action = new RetryAction(this.onRetry);
        ActionRunner.invoke(this.holder, action);
        return Unit.INSTANCE;
    }
}
