/*
 * Handles labels on the fragment side. A StartTimerLabel starts the progress animation on the
 * fragment's panel binding, and any other label is ignored.
 */
package prediction;

import binding.PredictionPanelBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartTimerLabelHandler extends Lambda implements Function1 {
    /**
     * Fragment whose panel binding the animation runs on.
     */
    public final PredictionBottomSheet2 $this_with;

    public StartTimerLabelHandler(PredictionBottomSheet2 predictionBottomSheet) {
        super(1);
        this.$this_with = predictionBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        PredictionLabel predictionLabel = (PredictionLabel) obj;
        Intrinsics.checkNotNullParameter(predictionLabel, "label");
        if (predictionLabel instanceof PredictionLabel.StartTimerLabel) {
            PredictionBottomSheet2.Companion companion = PredictionBottomSheet2.Companion;
            PredictionBottomSheet2 predictionBottomSheet = this.$this_with;
            PredictionPanelBinding predictionPanelBinding = predictionBottomSheet.getBinding();
            StartTimerProgressAnimator startTimerProgressAnimator = new StartTimerProgressAnimator(predictionBottomSheet, predictionLabel);
            // A null binding, when no view is available, skips the animation; the animator is
            // built first but runs only when there is a binding.
            if (predictionPanelBinding != null) {
                startTimerProgressAnimator.invoke(predictionPanelBinding);
            }
        }
        return Unit.INSTANCE;
    }
}
