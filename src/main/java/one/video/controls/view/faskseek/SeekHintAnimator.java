/*
 * Plays the seek hint: three arrow images flash in a staggered wave while the hint text fades in,
 * holds, and fades out. The arrow set and both text animators are built once in the constructor
 * and reused. show() starts only the parts that are not already in the state it needs, and
 * HintAnimationListener passes the start of the fade-out to the callback.
 */
package one.video.controls.view.faskseek;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class SeekHintAnimator {
    public final View hintView;
    public final HintCallback callback;
    public final AnimatorSet arrowsAnimator;
    public final ObjectAnimator showAnimator;
    public final ObjectAnimator hideAnimator;

    /** The arrows' wave, which a hint on the other side cancels. */
    public final AnimatorSet pendingAnimator;

    public interface HintCallback {
        void onHideStarted();
    }

    public SeekHintAnimator(AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatTextView seekHintView, HintCallback callback) {
        this.hintView = seekHintView;
        this.callback = callback;
        AnimatorSet animatorSet = new AnimatorSet();
        // The arrows start at 0, 160 and 320 ms. Each fades in over 160 ms, waits 160 ms and fades
        // out over 160 ms, so the wave ends at 320 + 480 = 800 ms.
        animatorSet.playTogether(HintAnimatorFactory.create(appCompatImageView, 0L), HintAnimatorFactory.create(appCompatImageView2, 160L), HintAnimatorFactory.create(appCompatImageView3, 320L));
        this.arrowsAnimator = animatorSet;
        // pendingAnimator is the same AnimatorSet object as arrowsAnimator.
        this.pendingAnimator = animatorSet;
        ObjectAnimator duration = ObjectAnimator.ofFloat(seekHintView, View.ALPHA, 0.0f, 1.0f).setDuration(160L);
        this.showAnimator = duration;
        ObjectAnimator duration2 = ObjectAnimator.ofFloat(seekHintView, View.ALPHA, 1.0f, 0.0f).setDuration(160L);
        // show() starts this together with the fade-in, so the 640 ms delay makes the fade-out run
        // from 640 to 800 ms, ending with the arrow wave.
        duration2.setStartDelay(640L);
        duration2.addListener(new HintAnimationListener(this));
        this.hideAnimator = duration2;
    }

    public static final class HintAnimatorFactory {
        public static final AnimatorSet create(AppCompatImageView hintView, long j) {
            ObjectAnimator showAnimator = ObjectAnimator.ofFloat(hintView, View.ALPHA, 0.0f, 1.0f);
            showAnimator.setStartDelay(j);
            showAnimator.setDuration(160L);
            ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(hintView, View.ALPHA, 1.0f, 0.0f);
            hideAnimator.setStartDelay(160L);
            hideAnimator.setDuration(160L);
            AnimatorSet hintAnimatorSet = new AnimatorSet();
            hintAnimatorSet.playSequentially(showAnimator, hideAnimator);
            return hintAnimatorSet;
        }
    }

    /** Form the tap handling calls. */
    public final void play() {
        show();
    }

    public final void show() {
        AnimatorSet animatorSet = this.arrowsAnimator;
        // A running arrow wave is left to finish rather than started again.
        if (!animatorSet.isRunning()) {
            animatorSet.start();
        }
        ObjectAnimator objectAnimator = this.showAnimator;
        boolean isRunning = objectAnimator.isRunning();
        ObjectAnimator objectAnimator2 = this.hideAnimator;
        View view = this.hintView;
        // Text fully hidden and not fading in: the fade-in and the delayed fade-out start
        // together.
        if (!isRunning && view.getAlpha() == 0.0f) {
            objectAnimator.start();
            objectAnimator2.start();
        } else if (objectAnimator.isRunning() || view.getAlpha() == 1.0f) {
            objectAnimator2.start();
        }
    }
}
