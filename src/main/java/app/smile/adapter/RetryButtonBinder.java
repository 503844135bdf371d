/*
 * Click handler for the error row's retry button. It defers the retry to
 * AdapterPositions.withPosition, passing this row's view holder.
 */
package app.smile.adapter;

import com.google.android.material.button.MaterialButton;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import kotlin.Unit;
import holder.AdapterPositions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.ErrorViewBinding;
import app.dashboard.ui3.RetryAction;

public final class RetryButtonBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<SmileItem.Error, ErrorViewBinding> delegate;
    public final Function0<Unit> onRetry;

    public RetryButtonBinder(AdapterDelegateViewBindingViewHolder<SmileItem.Error, ErrorViewBinding> adapterViewHolder, Function0<Unit> function0) {
        super(1);
        this.delegate = adapterViewHolder;
        this.onRetry = function0;
    }

    @Override
    public final Object invoke(Object o) {
        // The clicked view must be a MaterialButton; anything else throws ClassCastException.
        Intrinsics.checkNotNullParameter((MaterialButton) o, "it");
        // RetryAction here is the imported app.dashboard.ui3.RetryAction. A single-type import
        // takes precedence over a class of the same name in this package.
        RetryAction retryAction = new RetryAction(this.onRetry);
        AdapterPositions.withPosition(this.delegate, retryAction);
        return Unit.INSTANCE;
    }
}
