/*
 * Turns touches on the stream view into chat and system-bar gestures. ACTION_DOWN stores the start
 * point in the presenter's lastLayoutMode (x) and lastOrientation (y) and clears chatSide.
 * ACTION_MOVE either repeats the action for a side already recognised in this gesture or tries to
 * recognise one. Right-edge horizontal swipes hide or show the chat only in fullscreen, and
 * downward drags hide the system bars. The touch is never consumed.
 */
package app.stream.handlers;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.StreamLayoutBinding;
import gesture.Side;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.stream.domain.stream.store.StreamStore;
import app.util.AppUtils;

public final class SwipeTouchListener implements View.OnTouchListener {

    public final StreamPresenter owner;

    public SwipeTouchListener(StreamPresenter streamPresenter) {
        this.owner = streamPresenter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        StreamPresenter presenter = this.owner;
        Intrinsics.checkNotNullParameter(presenter, "this$0");

        // Without a binding, nothing is recorded or dispatched, and the method still returns
        // false.
        StreamLayoutBinding currentBinding = (StreamLayoutBinding) presenter.binding.invoke();
        if (currentBinding != null) {
            StreamLayoutBinding binding = currentBinding;
            switch (motionEvent.getActionMasked()) {
                // ACTION_DOWN: remember where the gesture started
                case 0:
                    presenter.lastLayoutMode = (int) motionEvent.getX();
                    presenter.lastOrientation = (int) motionEvent.getY();
                    presenter.chatSide = null;
                    break;
                // ACTION_MOVE: repeat a recognised swipe or detect a new one
                case 2:
                    // Once a side is set, every later move event in the same gesture repeats its
                    // action until the next ACTION_DOWN clears chatSide.
                    if (presenter.chatSide == Side.RIGHT) {
                        presenter.dispatchEvent(StreamStore.ViewEvent.HideChatEvent.INSTANCE);
                    } else if (presenter.chatSide == Side.LEFT) {
                        presenter.dispatchEvent(StreamStore.ViewEvent.ShowChatEvent.INSTANCE);
                    } else if (presenter.chatSide == Side.DOWN) {
                        presenter.hideSystemBars();
                    } else if (presenter.isFullscreen) {
                        int x2 = ((int) motionEvent.getX()) - presenter.lastLayoutMode;
                        int y2 = ((int) motionEvent.getY()) - presenter.lastOrientation;
                        // This branch runs when dy does not exceed |dx|, which also admits upward
                        // drags. For example, dx 0 and dy -50 land here and match neither edge
                        // test.
                        if (y2 <= Math.abs(x2)) {
                            // Hides the chat when the touch started beyond 80% of the content
                            // width and moved right more than 20 px while the container is
                            // visible. For example, with width 1000, a touch down at 850 moved to
                            // 880 gives dx 30.
                            if (presenter.lastLayoutMode > binding.contentView.getWidth() * 0.8d && x2 > 20) {
                                View switchContainer = binding.switchContainer;
                                Intrinsics.checkNotNullExpressionValue(switchContainer, "switchContainer");
                                if (switchContainer.getVisibility() == 0) {
                                    presenter.chatSide = Side.RIGHT;
                                    presenter.dispatchEvent(StreamStore.ViewEvent.HideChatEvent.INSTANCE);
                                    Bundle EMPTY = Bundle.EMPTY;
                                    Intrinsics.checkNotNullExpressionValue(EMPTY, "EMPTY");
                                    AppUtils.setFragmentResult(EMPTY, presenter.fragment, "hide_keyboard");
                                }
                            }
                            // Shows the chat when the touch started beyond 70% of the width and
                            // moved left more than 20 px while the container is not visible. For
                            // example, a touch down at 750 moved to 720 gives dx -30.
                            if (presenter.lastLayoutMode > binding.contentView.getWidth() * 0.7d && x2 < -20) {
                                View switchContainer2 = binding.switchContainer;
                                Intrinsics.checkNotNullExpressionValue(switchContainer2, "switchContainer");
                                if (switchContainer2.getVisibility() != 0) {
                                    presenter.chatSide = Side.LEFT;
                                    presenter.dispatchEvent(StreamStore.ViewEvent.ShowChatEvent.INSTANCE);
                                }
                            }
                        } else {
                            // A downward drag counts only if it started below
                            // SizeConstants.ITEM_SIZE. The stored y is then replaced, so the 20 px
                            // test applies to each move step, not to the whole drag.
                            if (presenter.lastOrientation > SizeConstants.ITEM_SIZE) {
                                int y3 = ((int) motionEvent.getY()) - presenter.lastOrientation;
                                presenter.lastOrientation = (int) motionEvent.getY();
                                if (y3 > 20) {
                                    presenter.chatSide = Side.DOWN;
                                    presenter.hideSystemBars();
                                    break;
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    } else {
                        // Outside fullscreen only this step-wise vertical test runs: steps of 10
                        // px per event never trigger it, while a single 25 px step does.
                        int y4 = ((int) motionEvent.getY()) - presenter.lastOrientation;
                        presenter.lastOrientation = (int) motionEvent.getY();
                        if (y4 > 20) {
                            presenter.chatSide = Side.DOWN;
                            presenter.hideSystemBars();
                        }
                    }
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
