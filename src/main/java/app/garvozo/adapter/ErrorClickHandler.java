/*
 * Handles a click on the error item's image by starting a retry. Each click builds a new
 * RetryClickHandler2 around the stored onRetry callback and hands it, together with the error
 * item's view holder, to PlayerUtils.acceptIfPresent. RetryClickHandler2 ignores the integer it
 * receives and only calls onRetry.
 */
package app.garvozo.adapter;

import android.widget.ImageView;

import app.binding.items.ItemCloseBottomSheetErrorBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.sollevel.support.PlayerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class ErrorClickHandler extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final AdapterDelegateViewBindingViewHolder<GarvoZoItem.Error, ItemCloseBottomSheetErrorBinding> holder;
    public final Function0 onRetry;

    public ErrorClickHandler(AdapterDelegateViewBindingViewHolder<GarvoZoItem.Error, ItemCloseBottomSheetErrorBinding> holder, Function0 function0) {
        super(1);
        this.holder = holder;
        this.onRetry = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "it");
        // A fresh handler is built per click, so it always wraps the onRetry supplied to the
        // constructor.
        RetryClickHandler2 retryHandler = new RetryClickHandler2(this.onRetry);
        AdapterDelegateViewBindingViewHolder<GarvoZoItem.Error, ItemCloseBottomSheetErrorBinding> holder = this.holder;
        // The holder goes with the handler, so whether and with what value the handler runs is
        // decided by acceptIfPresent.
        PlayerUtils.acceptIfPresent(holder, retryHandler);
        return Unit.INSTANCE;
    }
}
