/*
 * Creates the view binding for a prediction banner. It inflates item_prediction for the given
 * parent without attaching it, casts the root to PredictionView, and wraps that root in a
 * PredictionPairBinding.
 */
package app.prediction.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import binding.PredictionPairBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

import live.vkplay.chat.presentation.chat.banners.prediction.PredictionView;

public final class PredictionViewHolderFactory extends Lambda implements Function2 {
    public static final PredictionViewHolderFactory INSTANCE = new PredictionViewHolderFactory(2);

    @Override // Function2
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup p = (ViewGroup) viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(p, "parent");
        // With attachToRoot false, the parent supplies only layout parameters; attaching the view
        // is left to the caller.
        View inflate = layoutInflater2.inflate(R.layout.item_prediction, p, false);
        if (inflate != null) {
            PredictionView predictionView = (PredictionView) inflate;
            // Both constructor arguments are the same inflated PredictionView.
            return new PredictionPairBinding(predictionView, predictionView);
        }
        throw new NullPointerException("rootView");
    }

    public PredictionViewHolderFactory(int arity) {
        super(arity);
    }
}
