/*
 * Fades the player's control overlay and its error view in and out, and hides the controls on a
 * timer while playback runs. Five control views are grouped so that one alpha animator moves them
 * together. The animators' start and end listeners switch the group's visibility and report
 * changes to onVisibilityChanged through notifyVisibility. A single hide runnable is posted on the
 * current root view, and scheduleHide removes it before each new post. setRootView carries a
 * pending hide over to a new view. Until player is assigned, showControls and scheduleHide return
 * at once, so nothing is shown or scheduled; each show or hide call first ends the opposite
 * animator if it is running.
 */
package live.sollevel.player.presentation.controls;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;


import app.stream.state.StreamAction;


import databinding.ControlsBinding;

import java.util.Iterator;



import live.sollevel.stream.domain.stream.store.StreamStore;

import one.video.controls.view.ErrorView;

import player.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import app.ui.util.ViewGroupVisibility;
import kotlin.collections.CollectionsKt;

public final class ControlsVisibilityController {

    public final ControlsBinding binding;
    /**
     * The view the auto-hide runnable is posted on and removed from. It starts as the binding root
     * and is replaced by setRootView, so every removal must go through its current value.
     */
    public View root;

    /**
     * The group that fades as one unit; both controls animators change its alpha, not the alpha of
     * single views.
     */
    public final ViewGroupVisibility controlsGroup;
    public final ObjectAnimator controlsShowAnimator;
    public final ObjectAnimator controlsHideAnimator;

    public final ObjectAnimator errorShowAnimator;
    public final ObjectAnimator errorHideAnimator;

    /**
     * The same instance is used for every post and removal so that removeCallbacks can find it.
     * When it runs, it starts an animated hide.
     */
    public final Runnable hideRunnable;

    /**
     * The visibility last reported to the listener, which notifyVisibility compares against to
     * drop repeats. It starts false, which matches the group being hidden at construction.
     */
    public boolean controlsShown;

    /**
     * This may be null; it is only invoked when the reported visibility actually changes.
     */
    public Function1<? super Boolean, Unit> onVisibilityChanged;
    /**
     * While this is null, showControls and scheduleHide return without doing anything.
     */
    public Player player;

    /**
     * For the player controls view: its inflated layout root and its groups stand in for the
     * controls binding (buttons on top, play/pause in the centre, the gradient as dim view, the
     * position texts at the bottom and the seek bar as progress).
     */
    public ControlsVisibilityController(databinding.PlayerControlsBinding binding) {
        this(new ControlsBinding(
                (android.widget.FrameLayout) binding.getRoot().getChildAt(0),
                binding.buttonsLayout,
                binding.buttonPlayPause,
                binding.gradient,
                binding.positionDurationLayout,
                binding.seekBarView,
                binding.errorView,
                binding.buttonPlayPause,
                binding.buttonFullscreen));
    }

    /**
     * Moves the pending auto-hide onto the given view, which the controls view hands in once it
     * is laid out; a hide pending on the old view is posted again (with the full delay) on the new one.
     */
    public final void setRootView(View rootView, databinding.PlayerControlsBinding binding) {
        // getHandler returns null while the old root is detached; then pending is false and no
        // hide is carried over.
        android.os.Handler handler = this.root.getHandler();
        boolean pending = handler != null && handler.hasCallbacks(this.hideRunnable);
        this.root.removeCallbacks(this.hideRunnable);
        this.root = rootView;
        if (pending) {
            // scheduleHide posts again only if the player is playing and not buffering, so a
            // pending hide can still be dropped here.
            scheduleHideDefault(this, true);
        }
    }

    /** A drag in progress keeps the controls up; when it ends the auto-hide is scheduled again. */
    public static void updateAutoHide(ControlsVisibilityController controller, boolean dragging) {
        // With dragging true this passes false, so scheduleHide only removes the pending hide and
        // posts nothing.
        scheduleHideDefault(controller, !dragging);
    }

    /**
     * Builds the group and the four 200 ms animators. The player and the listener are assigned
     * afterwards, so the controller stays inert until player is set.
     */
    public ControlsVisibilityController(ControlsBinding binding) {
        this.binding = binding;
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.root = root;

        ViewGroupVisibility controlsGroup = new ViewGroupVisibility(CollectionsKt.listOf(new View[]{
                binding.topControls,
                binding.centerControls,
                binding.dimView,
                binding.bottomControls,
                binding.progressControls
        }));
        // The group is hidden from the start, consistent with controlsShown being false, so the
        // first show reports true to the listener.
        controlsGroup.setVisible(false);
        this.controlsGroup = controlsGroup;

        {
            // The fade-in animates the group's alpha property by name from 0 to 1. On start, the
            // listener is told first and the group is then made visible, so the views are on
            // screen while alpha rises.
            ObjectAnimator listener = ObjectAnimator.ofFloat(controlsGroup, View.ALPHA.getName(), 0f, 1f);
            listener.setDuration(200);
            listener.addListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationStart(Animator animator) {
                    ControlsVisibilityController.this.notifyVisibility(true);
                    ControlsVisibilityController.this.controlsGroup.setVisible(true);
                }

                @Override public final void onAnimationCancel(Animator animator) {
                }

                @Override public final void onAnimationEnd(Animator animator) {
                }

                @Override public final void onAnimationRepeat(Animator animator) {
                }
            });
            this.controlsShowAnimator = listener;
        }

        {
            // The fade-out reports false at its start, but the views stay visible until the second
            // listener hides the group at the end. onAnimationEnd also runs when end() or cancel()
            // cuts the fade short, so the group is hidden in those cases too.
            ObjectAnimator listener = ObjectAnimator.ofFloat(controlsGroup, View.ALPHA.getName(), 1f, 0f);
            listener.setDuration(200);
            listener.addListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationStart(Animator animator) {
                    ControlsVisibilityController.this.notifyVisibility(false);
                }

                @Override public final void onAnimationCancel(Animator animator) {
                }

                @Override public final void onAnimationEnd(Animator animator) {
                }

                @Override public final void onAnimationRepeat(Animator animator) {
                }
            });
            listener.addListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    ControlsVisibilityController.this.controlsGroup.setVisible(false);
                }

                @Override public final void onAnimationCancel(Animator animator) {
                }

                @Override public final void onAnimationRepeat(Animator animator) {
                }

                @Override public final void onAnimationStart(Animator animator) {
                }
            });
            this.controlsHideAnimator = listener;
        }

        this.hideRunnable = () -> hideControls(true);

        ErrorView errorView = binding.errorView;
        Intrinsics.checkNotNullExpressionValue(errorView, "errorView");
        {
            // The error view becomes VISIBLE when its fade-in starts. The fade-out sets it GONE
            // only when it ends, so the view keeps its layout space while it fades.
            ObjectAnimator listener = ObjectAnimator.ofFloat(errorView, View.ALPHA, 0f, 1f);
            listener.setDuration(200);
            listener.addListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationStart(Animator animator) {
                    View errorView2 = ControlsVisibilityController.this.binding.errorView;
                    Intrinsics.checkNotNullExpressionValue(errorView2, "errorView");
                    errorView2.setVisibility(0);
                }

                @Override public final void onAnimationCancel(Animator animator) {
                }

                @Override public final void onAnimationEnd(Animator animator) {
                }

                @Override public final void onAnimationRepeat(Animator animator) {
                }
            });
            this.errorShowAnimator = listener;
        }

        {
            ObjectAnimator listener = ObjectAnimator.ofFloat(errorView, View.ALPHA, 1f, 0f);
            listener.setDuration(200);
            listener.addListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    View errorView2 = ControlsVisibilityController.this.binding.errorView;
                    Intrinsics.checkNotNullExpressionValue(errorView2, "errorView");
                    errorView2.setVisibility(8);
                }

                @Override public final void onAnimationCancel(Animator animator) {
                }

                @Override public final void onAnimationRepeat(Animator animator) {
                }

                @Override public final void onAnimationStart(Animator animator) {
                }
            });
            this.errorHideAnimator = listener;
        }
    }

    /**
     * This applies the default 2000 ms delay; setRootView and updateAutoHide use it.
     */
    public static void scheduleHideDefault(ControlsVisibilityController controlsVisibilityController, boolean z) {
        controlsVisibilityController.scheduleHide(2000L, z);
    }

    /**
     * Any pending hide is removed first, so a new call restarts the countdown instead of adding a
     * second post. For example, a call at t=0 and another at t=1500 with 2000 ms make the hide
     * fire at 3500, not at 2000. While the player is paused or buffering, the hide is only
     * cancelled, so the controls stay up.
     */
    public final void scheduleHide(long delayMillis, boolean z) {
        Player player = this.player;
        if (player == null) {
            // Nothing is removed on this path, so a hide posted earlier stays pending.
            return;
        }
        this.root.removeCallbacks(this.hideRunnable);
        if (z && player.isPlaying() && !player.isBuffering()) {
            Intrinsics.checkNotNullParameter(this.root, "<this>");
            Intrinsics.checkNotNullParameter(this.hideRunnable, "job");
            // Posts hideRunnable on the root view after the delay
            this.root.postDelayed(this.hideRunnable, delayMillis);
        }
    }

    /**
     * The method first cancels the auto-hide. With z true it fades out unless a fade-out is
     * already running. With z false it jumps straight to hidden, either by ending a running
     * fade-out, whose end listener hides the group, or by setting alpha 0 directly and hiding the
     * group.
     */
    public final void hideControls(boolean z) {
        scheduleHide(2000L, false);
        // Ending the fade-in jumps alpha to 1, so the hide starts from a settled state and the two
        // controls animators never run at the same time.
        if (this.controlsShowAnimator.isRunning()) {
            this.controlsShowAnimator.end();
        }
        if (z) {
            ObjectAnimator objectAnimator = this.controlsHideAnimator;
            if (objectAnimator.isRunning()) {
                return;
            }
            objectAnimator.start();
        } else if (this.controlsHideAnimator.isRunning()) {
            this.controlsHideAnimator.end();
        } else {
            // The listener is told first. Then alpha 0 is written to the group field and to each
            // member view, and the group is hidden.
            notifyVisibility(false);
            this.controlsGroup.alpha = 0f;
            Iterator<View> it = this.controlsGroup.views.iterator();
            while (it.hasNext()) {
                it.next().setAlpha(this.controlsGroup.alpha);
            }
            this.controlsGroup.setVisible(false);
        }
    }

    /**
     * This follows the same shape as hideControls but does no scheduling. If z is true and the
     * fade-out is already running, the first condition fails, so the next branch ends the fade-out
     * at once.
     */
    public final void hideError(boolean z) {
        if (this.errorShowAnimator.isRunning()) {
            this.errorShowAnimator.end();
        }
        if (z && !this.errorHideAnimator.isRunning()) {
            this.errorHideAnimator.start();
        } else if (this.errorHideAnimator.isRunning()) {
            this.errorHideAnimator.end();
        } else {
            this.binding.errorView.setAlpha(0f);
            View errorView = this.binding.errorView;
            Intrinsics.checkNotNullExpressionValue(errorView, "errorView");
            errorView.setVisibility(8);
        }
    }

    /**
     * The listener runs before controlsShown is updated, so a listener that reads controlsShown
     * still sees the old value.
     */
    public final void notifyVisibility(boolean z) {
        if (this.controlsShown == z) {
            return;
        }
        Function1<? super Boolean, Unit> controlsListener = this.onVisibilityChanged;
        if (controlsListener != null) {
            controlsListener.invoke(z);
        }
        this.controlsShown = z;
    }

    public final void showControls(boolean useAnimation, boolean scheduleAutoHide) {
        Player player = this.player;
        // When the controls are disabled on the player, the call does nothing and no hide is
        // scheduled.
        if (player == null || player.isControlsDisabled()) {
            return;
        }
        // Ending a running fade-out fires its end listener, which hides the group. The branches
        // below then make the group visible again.
        if (this.controlsHideAnimator.isRunning()) {
            this.controlsHideAnimator.end();
        }
        if (!useAnimation) {
            if (this.controlsShowAnimator.isRunning()) {
                this.controlsShowAnimator.end();
            } else {
                notifyVisibility(true);
                this.controlsGroup.alpha = 1f;
                Iterator<View> it = this.controlsGroup.views.iterator();
                while (it.hasNext()) {
                    it.next().setAlpha(this.controlsGroup.alpha);
                }
                this.controlsGroup.setVisible(true);
            }
            // When the flag is false, this only cancels a pending hide, and the controls stay
            // until hidden explicitly.
            scheduleHide(2000L, scheduleAutoHide);
            return;
        }
        ObjectAnimator objectAnimator = this.controlsShowAnimator;
        // If a fade-in is already running, the method returns before scheduling, so the hide set
        // by the earlier call is kept.
        if (objectAnimator.isRunning()) {
            return;
        }
        objectAnimator.start();
        // The fade-in ends at 200 ms and the hide fires at 2200 ms. The controls are therefore
        // fully shown for 2000 ms, the same as on the unanimated path.
        scheduleHide(2200L, scheduleAutoHide);
    }

    /**
     * Any running fade-out is ended first, and its end listener sets the view GONE. The method
     * then fades in, unless a fade-in is already running, or jumps straight to opaque and VISIBLE
     * when z is false.
     */
    public final void showError(boolean z) {
        if (this.errorHideAnimator.isRunning()) {
            this.errorHideAnimator.end();
        }
        if (z) {
            if (this.errorShowAnimator.isRunning()) {
                return;
            }
            this.errorShowAnimator.start();
            return;
        }
        if (this.errorShowAnimator.isRunning()) {
            this.errorShowAnimator.end();
            return;
        }
        this.binding.errorView.setAlpha(1f);
        View errorView = this.binding.errorView;
        Intrinsics.checkNotNullExpressionValue(errorView, "errorView");
        errorView.setVisibility(0);
    }

    public interface ControlsListener {
    }
}
