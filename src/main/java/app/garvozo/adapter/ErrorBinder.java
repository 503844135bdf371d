/*
 * Handles a tap on the error row's retry button. The holder and the onRetry callback are captured
 * when the binder is built. Each tap wraps onRetry in a RetryClickHandler and hands it, with the
 * holder, to PlayerUtils.acceptIfPresent.
 */
package app.garvozo.adapter;

import app.binding.items.ItemCloseBottomSheetErrorBinding;
import app.sollevel.support.PlayerUtils;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.google.android.material.button.MaterialButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class ErrorBinder extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public final AdapterDelegateViewBindingViewHolder<GarvoZoItem.Error, ItemCloseBottomSheetErrorBinding> holder;
    /**
     * Called by RetryClickHandler with no arguments, so the tapped item is not passed on.
     */
    public final Function0<Unit> onRetry;

    public ErrorBinder(AdapterDelegateViewBindingViewHolder<GarvoZoItem.Error, ItemCloseBottomSheetErrorBinding> adapterViewHolder, Function0<Unit> function0) {
        super(1);
        this.holder = adapterViewHolder;
        this.onRetry = function0;
    }

    @Override
    public Unit invoke(MaterialButton materialButton) {
        onRetryClicked(materialButton);
        return Unit.INSTANCE;
    }

    public final void onRetryClicked(MaterialButton materialButton) {
        // The tapped button is only checked for null; it plays no other part in what happens.
        Intrinsics.checkNotNullParameter(materialButton, "it");
        PlayerUtils.acceptIfPresent(this.holder, new RetryClickHandler(this.onRetry));
    }
}
