/*
 * Click handler for the error row's retry button, built by ErrorDelegateBinding once per holder.
 * On each click it wraps onRetry in a new ActionRunner and passes that, together with the holder,
 * to PlayerUtils.acceptIfPresent.
 */
package live.vkplay.chat.presentation.chat.points;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import chat.points.delegates.ActionRunner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.binding.items.ErrorViewBinding;

import app.sollevel.support.PlayerUtils;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class ErrorButtonClick extends Lambda implements Function1 {
    /**
     * Holder whose button this listener was installed on; it is handed to acceptIfPresent on every
     * click.
     */
    public final AdapterDelegateViewBindingViewHolder<RewardsItem.Error, ErrorViewBinding> holder;
    public final Function0<Unit> onRetry;

    public ErrorButtonClick(AdapterDelegateViewBindingViewHolder<RewardsItem.Error, ErrorViewBinding> holder, Function0<Unit> onRetry) {
        super(1);
        this.holder = holder;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o) {
        // The clicked button is only null-checked; nothing else from it is used.
        Intrinsics.checkNotNullParameter((MaterialButton) o, "it");
        // A fresh ActionRunner is made per click, each wrapping the same onRetry callback.
        ActionRunner action = new ActionRunner(this.onRetry);
        PlayerUtils.acceptIfPresent(this.holder, action);
        return Unit.INSTANCE;
    }
}
