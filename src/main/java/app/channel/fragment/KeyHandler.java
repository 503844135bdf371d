/*
 * Key listener with two behaviours chosen by branch. Branch 0 moves focus from a stream card's
 * back button toward the follow button, and any other value hands keys to a
 * FullscreenPlayerController. Branch 0 consumes only key-down events of the accepted keys, like
 * the presenter's inline back-button listener.
 */
package app.channel.fragment;

import android.view.KeyEvent;
import android.view.View;

import app.stream.player.FullscreenPlayerController;
import kotlin.jvm.internal.Intrinsics;
import ui.holder.StreamCardBinding;

public final class KeyHandler implements View.OnKeyListener {
    public final int branch;
    public final Object target;

    public KeyHandler(int branch, Object obj) {
        this.branch = branch;
        this.target = obj;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        FullscreenPlayerController fullscreenPlayerController;
        switch (this.branch) {
            case 0: {
                StreamCardBinding streamCardBinding = (StreamCardBinding) this.target;
                Intrinsics.checkNotNullParameter(streamCardBinding, "$this_setupBackButton");
                // Only ACTION_DOWN (0) is handled, so the matching key-up is passed on unconsumed.
                if (keyEvent.getAction() != 0) {
                    return false;
                }
                // Down, right and diagonal D-pad keys move focus from the back button to the follow button
                if (keyCode != 20 && keyCode != 22) {
                    switch (keyCode) {
                        case 269:
                        case 270:
                        case 271:
                            break;
                        default:
                            return false;
                    }
                }
                View followButton = streamCardBinding.buttonFollowOffline;
                Intrinsics.checkNotNullExpressionValue(followButton, "buttonFollowOffline");
                // When follow is not VISIBLE, focusSearch(130), which is FOCUS_DOWN, finds the
                // next focusable view below it. The key is consumed even if no view is found.
                if (followButton.getVisibility() == 0) {
                    followButton.requestFocus();
                } else {
                    View next = followButton.focusSearch(130);
                    if (next != null) {
                        next.requestFocus();
                    }
                }
                return true;
            }
            default:
                fullscreenPlayerController = (FullscreenPlayerController) this.target;
                Intrinsics.checkNotNullParameter(fullscreenPlayerController, "this$0");
                // The event is asserted non-null before it is handed on. The controller's return
                // value decides whether the key is consumed.
                Intrinsics.checkNotNull(keyEvent);
                return fullscreenPlayerController.handleKeyEvent(keyCode, keyEvent);
        }
    }
}
