/*
 * Listener that, when its animation starts, runs a ProgressAnimation on the panel's progress
 * indicator over the time left in a countdown. The countdown is given as a start time in epoch
 * milliseconds and a length in seconds. End and repeat events are ignored.
 */
package prediction;

import android.view.animation.Animation;

import binding.PredictionPanelBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import ui.widgets.ProgressAnimation;

public final class ProgressBarAnimationListener implements Animation.AnimationListener {
    public final long startTimeMillis;
    public final long durationSeconds;
    public final PredictionPanelBinding binding;

    public ProgressBarAnimationListener(long startTimeMillis, long durationSeconds, PredictionPanelBinding predictionPanelBinding) {
        this.startTimeMillis = startTimeMillis;
        this.durationSeconds = durationSeconds;
        this.binding = predictionPanelBinding;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        // Whole seconds since the start, truncated: a start 2500 ms ago gives 2.
        long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - this.startTimeMillis);
        long totalSeconds = this.durationSeconds;
        long remainingSeconds = totalSeconds - elapsedSeconds;
        PredictionPanelBinding predictionPanelBinding = this.binding;
        LinearProgressIndicator linearProgressIndicator = predictionPanelBinding.progressIndicator;
        Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "progressIndicator");
        // The animation is built with remainingSeconds before the fallback below, so once time has
        // run out it receives a zero or negative value while its duration is reset. Example: 60 s
        // total and 75 s elapsed passes -15 to ProgressAnimation and sets a 60000 ms duration.
        ProgressAnimation progressAnimation = new ProgressAnimation(linearProgressIndicator, remainingSeconds, 0.0f);
        // Falls back to the full duration once the time has run out
        if (remainingSeconds <= 0) {
            remainingSeconds = totalSeconds;
        }
        // Example: 60 s total and 20 s elapsed gives a 40000 ms animation.
        progressAnimation.setDuration(TimeUnit.SECONDS.toMillis(remainingSeconds));
        predictionPanelBinding.progressIndicator.startAnimation(progressAnimation);
    }
}
