/*
 * Sets up the error row once per view holder. It sizes the embedded error layout, centres it and
 * its title, shows the error image, and wires the retry and close buttons. The two Function0
 * handlers given to the constructor are kept in fields and handed, together with the holder, to
 * ErrorBinder and ErrorClickHandler. Work done at bind time is left to ListConsumer2.
 */
package app.garvozo.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding.items.ErrorViewBinding;

import app.binding.items.ItemCloseBottomSheetErrorBinding;

import app.chat.garvozo2.CloseClickHandler;

import app.chat.garvozo2.DetailsClickHandler;

import app.ui.ViewExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.garvozo.GarvoZoItem;
import chat.points.delegates.ListConsumer2;

public final class GarvoZoErrorDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<GarvoZoItem, ItemCloseBottomSheetErrorBinding>, Unit> {
    /**
     * Passed with the holder to the retry button's listener.
     */
    public final Function0<Unit> onRetry;
    /**
     * Passed with the holder to the close button's listener.
     */
    public final Function0<Unit> onRefresh;

    public GarvoZoErrorDelegate(DetailsClickHandler detailsClickHandler, CloseClickHandler closeClickHandler) {
        super(1);
        this.onRetry = detailsClickHandler;
        this.onRefresh = closeClickHandler;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<GarvoZoItem, ItemCloseBottomSheetErrorBinding> adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder<GarvoZoItem, ItemCloseBottomSheetErrorBinding> adapterViewHolder2 = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        ItemCloseBottomSheetErrorBinding itemCloseBottomSheetErrorBinding = adapterViewHolder2.getBinding();
        // Width -1 is MATCH_PARENT. The height is the fixed 402 dp value from GarvoZoDimens.
        itemCloseBottomSheetErrorBinding.errorLayout.root.setLayoutParams(new FrameLayout.LayoutParams(-1, GarvoZoDimens.errorLayoutHeight));
        ErrorViewBinding errorViewBinding = itemCloseBottomSheetErrorBinding.errorLayout;
        // Gravity 17 is CENTER, so the error content sits in the middle of the fixed-height box.
        errorViewBinding.root.setGravity(17);
        View errorImage = errorViewBinding.errorImage;
        Intrinsics.checkNotNullExpressionValue(errorImage, "errorImage");
        // 0 is View.VISIBLE; the image is made visible explicitly here for every holder.
        errorImage.setVisibility(0);
        errorViewBinding.errorTitle.setGravity(17);
        ErrorBinder errorBinder = new ErrorBinder((AdapterDelegateViewBindingViewHolder) adapterViewHolder2, this.onRetry);
        // Both buttons get the same 500 argument and false flag, so they behave alike. The
        // listeners are set once here, not on each bind.
        ViewExtensionsKt.setDebouncedClickListener(errorViewBinding.retryButton, 500L, false, errorBinder);
        ErrorClickHandler errorClickHandler = new ErrorClickHandler((AdapterDelegateViewBindingViewHolder) adapterViewHolder2, this.onRefresh);
        ViewExtensionsKt.setDebouncedClickListener(itemCloseBottomSheetErrorBinding.closeButton, 500L, false, errorClickHandler);
        adapterViewHolder2.bind(ListConsumer2.INSTANCE);
        return Unit.INSTANCE;
    }
}
