/*
 * Holds two PredictionView references. getRoot returns the first, and the constructor's second
 * argument is stored in predictionView.
 */
package binding;

import android.view.View;

import live.vkplay.chat.presentation.chat.banners.prediction.PredictionView;

import androidx.viewbinding.ViewBinding;

public final class PredictionPairBinding implements ViewBinding {
    public final PredictionView first;

    public final PredictionView predictionView;

    public PredictionPairBinding(
            PredictionView first, PredictionView second) {
        this.first = first;
        this.predictionView = second;
    }

    @Override
    public final View getRoot() {
        return first;
    }

}
