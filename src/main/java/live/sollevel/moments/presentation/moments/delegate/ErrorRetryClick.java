/*
 * Click action for the error row's retry button. On each click it builds a RetryClickHandler
 * around onRetry and hands it, together with the captured holder, to PlayerUtils.acceptIfPresent.
 * Both the holder and the callback are fixed at construction by ErrorDelegate, and a fresh handler
 * is made for every click.
 */
package live.sollevel.moments.presentation.moments.delegate;

import com.google.android.material.button.MaterialButton;

import app.binding.items.ErrorViewBinding;
import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.sollevel.support.PlayerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;
import app.garvozo.adapter.RetryClickHandler;

public final class ErrorRetryClick extends Lambda implements Function1 {
    /**
     * Holder of the error row that owns the clicked button.
     */
    public final AdapterDelegateViewBindingViewHolder<MomentItem.Error, ErrorViewBinding> binding;
    public final Function0<Unit> onRetry;

    public ErrorRetryClick(AdapterDelegateViewBindingViewHolder<MomentItem.Error, ErrorViewBinding> holder, Function0<Unit> function0) {
        super(1);
        this.binding = holder;
        this.onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialButton) obj, "it");
        RetryClickHandler retryOnClickListener = new RetryClickHandler(this.onRetry);
        PlayerUtils.acceptIfPresent(this.binding, retryOnClickListener);
        return Unit.INSTANCE;
    }
}
