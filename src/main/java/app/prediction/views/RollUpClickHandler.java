/*
 * Click handler for the banner's roll-up button: it reads the view's current expanded flag and
 * passes it to the shared changeExpanded callback. It sends the present state, not a toggled one,
 * so the receiver decides the new state.
 */
package app.prediction.views;

import android.widget.ImageButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import live.vkplay.chat.presentation.chat.banners.prediction.PredictionView;

public final class RollUpClickHandler extends Lambda implements Function1 {
    public final PredictionParams params;
    public final PredictionView predictionView;

    public RollUpClickHandler(PredictionParams predictionParams, PredictionView predictionView) {
        super(1);
        this.params = predictionParams;
        this.predictionView = predictionView;
    }

    @Override // Function1
    public final Object invoke(Object imageButton) {
        Intrinsics.checkNotNullParameter((ImageButton) imageButton, "it");
        this.params.changeExpanded.invoke(this.predictionView.getExpanded());
        return Unit.INSTANCE;
    }
}
