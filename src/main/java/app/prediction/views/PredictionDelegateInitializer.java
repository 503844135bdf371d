package app.prediction.views;

import binding.PredictionPairBinding;

import functions.Function1;

import internal.BooleanRef;

import rh.Intrinsics;

import rh.Lambda;

import kotlin.Unit;

import live.vkplay.chat.presentation.chat.banners.prediction.PredictionView;

import app.ui.ViewExtensionsKt;

/**
 * Runs once when a holder is created. It wires the hide and roll-up buttons and registers the bind
 * callback.
 */
public final class PredictionDelegateInitializer extends Lambda implements Function1 {
    public final PredictionParams params;

    public PredictionDelegateInitializer(PredictionParams predictionParams) {
        super(1);
        this.params = predictionParams;
    }

    @Override // functions.Function1
    public final Object invoke(Object adapterViewHolder) {
        sf.a_2 adapterDelegateViewBinding = (sf.a_2) adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // One flag per holder, shared with its binder, so the countdown starts once per holder
        // rather than on each bind.
        BooleanRef booleanRef = new BooleanRef();
        PredictionView predictionView = ((PredictionPairBinding) adapterDelegateViewBinding.u).predictionView;
        PredictionParams predictionParams = this.params;
        ViewExtensionsKt.setDebouncedClickListener(predictionView.getHide(), false, new HideClickHandler(predictionParams), 3);
        ViewExtensionsKt.setDebouncedClickListener(predictionView.getRollUp(), false, new RollUpClickHandler(predictionParams, predictionView), 3);
        adapterDelegateViewBinding.u(new PredictionBannerBinder(booleanRef, adapterDelegateViewBinding, predictionParams));
        return Unit.INSTANCE;
    }
}
