/*
 * Listens to the first progress animation of a raid banner. When that animation starts, it
 * launches a replacement timed against the moment of binding. In reverse mode the replacement is
 * built with the remaining time and 0; otherwise it is built with the elapsed time and the full
 * duration. The replacement runs only for the time still left.
 */
package app.ui.viewholders;

import android.view.animation.Animation;

import binding.RaidFrameBinding;

import ui.widgets.ProgressAnimation;

public final class RaidProgressAnimationListener implements Animation.AnimationListener {
    public final RaidFrameBinding $binding;
    public final int $duration;
    public final boolean $reverse;
    public final long $startTime;

    public RaidProgressAnimationListener(long startTime, int duration, boolean reverse, RaidFrameBinding raidFrameBinding) {
        this.$startTime = startTime;
        this.$duration = duration;
        this.$reverse = reverse;
        this.$binding = raidFrameBinding;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Continues the progress from the time already elapsed since binding.
        long elapsed = System.currentTimeMillis() - this.$startTime;
        // Example: with a duration of 30000 and binding 200 ms ago, remaining is 29800, which
        // becomes the new animation's length in milliseconds.
        long remaining = this.$duration - elapsed;
        ProgressAnimation progressAnimation = this.$reverse ? new ProgressAnimation(this.$binding.raidView.getProgressIndicator(), remaining, 0.0f) : new ProgressAnimation(this.$binding.raidView.getProgressIndicator(), elapsed, this.$duration);
        progressAnimation.setDuration(remaining);
        this.$binding.raidView.getProgressIndicator().startAnimation(progressAnimation);
    }
}
