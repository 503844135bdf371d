/*
 * Sets up each newly created prediction banner holder once. It wires debounced click listeners on
 * the hide and roll-up buttons to the shared callbacks, then registers a PredictionBannerBinder to
 * run on every later bind. A fresh BooleanRef is made here for each holder and shared only with
 * that holder's binder, so the started-animation state belongs to the holder.
 */
package app.prediction.views;

import binding.PredictionPairBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import live.vkplay.chat.presentation.chat.banners.prediction.PredictionView;

import app.ui.ViewExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class PredictionDelegateInitializer extends Lambda implements Function1 {
    public final PredictionParams params;

    public PredictionDelegateInitializer(PredictionParams predictionParams) {
        super(1);
        this.params = predictionParams;
    }

    @Override // functions.Function1
    public final Object invoke(Object adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // Nothing here resets this flag, so once the binder sets it, it stays set for every later
        // bind of this holder, whatever item the holder then shows.
        BooleanRef booleanRef = new BooleanRef();
        PredictionView predictionView = ((PredictionPairBinding) adapterDelegateViewBinding.getBinding()).predictionView;
        PredictionParams predictionParams = this.params;
        ViewExtensionsKt.setDebouncedClickListener$default(predictionView.getHide(), false, new HideClickHandler(predictionParams), 3);
        ViewExtensionsKt.setDebouncedClickListener$default(predictionView.getRollUp(), false, new RollUpClickHandler(predictionParams, predictionView), 3);
        // The binder gets the same params instance as the click handlers, so all three reach the
        // same callbacks.
        adapterDelegateViewBinding.bind(new PredictionBannerBinder(booleanRef, adapterDelegateViewBinding, predictionParams));
        return Unit.INSTANCE;
    }
}
