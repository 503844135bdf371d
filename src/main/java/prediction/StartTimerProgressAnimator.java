/*
 * Sets up the panel's countdown progress for a StartTimerLabel. The bar's maximum is the label's
 * duration, and its starting progress is the number of seconds already elapsed since the label's
 * creation time. An animation is then started on the bar, with a listener that gets the creation
 * time in milliseconds, the duration and the binding.
 */
package prediction;

import binding.PredictionPanelBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.widgets.ProgressAnimation;

import java.util.concurrent.TimeUnit;

public final class StartTimerProgressAnimator extends Lambda implements Function1 {
   public final PredictionBottomSheet2 $this_with;
   public final PredictionLabel label;

    public StartTimerProgressAnimator(PredictionBottomSheet2 predictionBottomSheet, PredictionLabel predictionLabel) {
        super(1);
        this.$this_with = predictionBottomSheet;
        this.label = predictionLabel;
    }

    @Override
    public final Object invoke(Object obj) {
        PredictionPanelBinding predictionPanelBinding = (PredictionPanelBinding) obj;
        Intrinsics.checkNotNullParameter(predictionPanelBinding, "$this$notNullApply");
        IntentDelegate intentDelegate = (IntentDelegate) this.$this_with.createView();
        // The label is cast without a check, so this animator must only be built for a
        // StartTimerLabel, as StartTimerLabelHandler does.
        long j = ((PredictionLabel.StartTimerLabel) this.label).duration;
        LinearProgressIndicator linearProgressIndicator = predictionPanelBinding.progressIndicator;
        linearProgressIndicator.setMax((int) j);
        long jCurrentTimeMillis = System.currentTimeMillis();
        // createdAt is in seconds
        long createdAtMillis = 1000 * ((PredictionLabel.StartTimerLabel) this.label).createdAt;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Elapsed time in whole seconds: with createdAt at 1,000 s (1,000,000 ms) and now at
        // 1,045,500 ms, the difference is 45,500 ms, which sets progress to 45 without animating.
        linearProgressIndicator.setProgress((int) timeUnit.toSeconds(jCurrentTimeMillis - createdAtMillis), false);
        ProgressAnimation progressAnimation = new ProgressAnimation(linearProgressIndicator, 0.0f, 0.0f);
        progressAnimation.setAnimationListener(new ProgressBarAnimationListener(createdAtMillis, j, predictionPanelBinding));
        linearProgressIndicator.startAnimation(progressAnimation);
        return Unit.INSTANCE;
    }
}
