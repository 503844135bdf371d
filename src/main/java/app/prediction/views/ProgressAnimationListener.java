/*
 * Starts the timed countdown of a prediction's progress indicator when the placeholder animation
 * from the binder starts. It recomputes the seconds left from the creation time in milliseconds
 * and the duration in seconds, then runs a new ProgressAnimation for that many seconds. It does
 * nothing on end or repeat.
 */
package app.prediction.views;

import android.view.animation.Animation;

import binding.PredictionPairBinding;

import java.util.concurrent.TimeUnit;

import live.vkplay.chat.presentation.chat.banners.prediction.PredictionView;

import ui.widgets.ProgressAnimation;

public final class ProgressAnimationListener implements Animation.AnimationListener {
    public final long startMillis;
    public final long duration;
    public final PredictionPairBinding binding;

    public ProgressAnimationListener(long j, long j2, PredictionPairBinding predictionPairBinding) {
        this.startMillis = j;
        this.duration = j2;
        this.binding = predictionPairBinding;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - this.startMillis);
        long j = this.duration;
        long j2 = j - seconds;
        // Example: duration 60 with 15 seconds elapsed gives 45 left, so the new animation gets 45
        // and 0 as its values and runs for 45 seconds. When nothing is left (zero or negative),
        // the length falls back to the full duration, while the first value passed stays at that
        // zero or negative count.
        long j3 = j2 <= 0 ? j : j2;
        PredictionPairBinding predictionPairBinding = this.binding;
        PredictionView predictionView = predictionPairBinding.predictionView;
        ProgressAnimation progressAnimation = new ProgressAnimation(predictionView.getProgressIndicator(), (float) j2, 0.0f);
        progressAnimation.setDuration(TimeUnit.SECONDS.toMillis(j3));
        predictionPairBinding.predictionView.getProgressIndicator().startAnimation(progressAnimation);
    }
}
