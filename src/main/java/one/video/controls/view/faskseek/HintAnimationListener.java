/*
 * Listener on the hint text's fade-out animator. It tells the owning SeekHintAnimator's callback
 * that the fade-out has begun, reporting the start of the fade rather than its end.
 */
package one.video.controls.view.faskseek;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HintAnimationListener extends AnimatorListenerAdapter {
    public final SeekHintAnimator hintAnimator;

    public HintAnimationListener(SeekHintAnimator seekHintAnimator) {
        this.hintAnimator = seekHintAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.hintAnimator.callback.onHideStarted();
    }
}
