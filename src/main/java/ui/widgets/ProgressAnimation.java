/*
 * Animates a progress indicator from one value to another. On each animation frame it sets the
 * progress to the linear interpolation between from and to at the interpolated time. Duration and
 * interpolator are left to the caller through the Animation API.
 */
package ui.widgets;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressAnimation
extends Animation {
    public final ProgressBar progressBar;
    public final float from;
    public final float to;

    public ProgressAnimation(LinearProgressIndicator progressBar, float from, float to) {
        Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        float to = this.to;
        float from = this.from;
        // linear interpolation between the start and end progress
        float progress = (to - from) * interpolatedTime + from;
        // Example: from 20 to 80 at time 0.5 gives 50. The cast truncates toward zero, so 33.9
        // becomes 33.
        this.progressBar.setProgress((int) progress);
    }
}
