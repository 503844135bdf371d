/*
 * Finishes the points-count animation by swapping the two counter views. When the animation ends,
 * the animated pointsCounter is hidden and secondPointsCounter is shown. The same swap happens
 * early, at start, when the chest button is visible and the effect is not an action-view one.
 * CountAnimationStarter attaches this listener after making the animated counter visible and the
 * other invisible.
 */
package chat.ui;

import android.view.View;
import android.view.animation.Animation;

import binding.ChatBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CountAnimationListener implements Animation.AnimationListener {
    public final ChatBinding binding;
    /**
     * Must be a StartCountAnimation whenever the chest button is visible, because onAnimationStart
     * then casts it without a check.
     */
    public final ChatEffect effect;
    public CountAnimationListener(ChatBinding chatBinding, ChatEffect chatEffect) {
        this.binding = chatBinding;
        this.effect = chatEffect;
    }
    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ChatBinding chatBinding = this.binding;
        View view = chatBinding.pointsCounter;
        Intrinsics.checkNotNullExpressionValue(view, "animationCount");
        // 8 is GONE and 0 is VISIBLE, which returns the views to their resting layout.
        view.setVisibility(8);
        View view2 = chatBinding.secondPointsCounter;
        Intrinsics.checkNotNullExpressionValue(view2, "pointsCounter");
        view2.setVisibility(0);
    }
    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ChatBinding chatBinding = this.binding;
        View view = chatBinding.chestButton;
        Intrinsics.checkNotNullExpressionValue(view, "chestButton");
        // Returns early unless chestButton is VISIBLE (0); because of short-circuiting, the cast
        // and the isActionViewType check run only in that case.
        if (!(view.getVisibility() == 0) || ((ChatEffect.StartCountAnimation) this.effect).isActionViewType) {
            return;
        }
        // The running animation is cleared and the views are swapped at once, so the count does
        // not play out.
        chatBinding.pointsCounter.clearAnimation();
        View view2 = chatBinding.pointsCounter;
        Intrinsics.checkNotNullExpressionValue(view2, "animationCount");
        view2.setVisibility(8);
        View view3 = chatBinding.secondPointsCounter;
        Intrinsics.checkNotNullExpressionValue(view3, "pointsCounter");
        view3.setVisibility(0);
    }
}
