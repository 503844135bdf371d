/*
 * Touch listener that fires the shared onItemClick callback when a touch on the banner ends.
 * Action 1 is MotionEvent.ACTION_UP; a null event or any other action does nothing.
 */
package app.prediction.views;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TouchInterceptHandler extends Lambda implements Function1 {
    public final PredictionParams params;

    public TouchInterceptHandler(PredictionParams predictionParams) {
        super(1);
        this.params = predictionParams;
    }

    @Override // Function1
    public final Object invoke(Object motionEvent) {
        MotionEvent motionEvent2 = (MotionEvent) motionEvent;
        if (motionEvent2 != null && motionEvent2.getAction() == 1) {
            this.params.onItemClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
