/*
 * Click handler for the prediction banner's hide button: it ignores the clicked ImageButton, calls
 * the shared hideBanners callback from PredictionParams and returns Unit.
 */
package app.prediction.views;

import android.widget.ImageButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HideClickHandler extends Lambda implements Function1 {
    public final PredictionParams params;

    public HideClickHandler(PredictionParams predictionParams) {
        super(1);
        this.params = predictionParams;
    }

    @Override // Function1
    public final Object invoke(Object imageButton) {
        Intrinsics.checkNotNullParameter((ImageButton) imageButton, "it");
        this.params.hideBanners.invoke();
        return Unit.INSTANCE;
    }
}
