/*
 * Click listener for player settings rows, the chat input, a media route button and a
 * picture-in-picture button, selected by action with target cast to match. The settings row branch
 * reads the row position from its view holder and opens the matching sub list, anchored to the
 * settings button.
 */
package app.animation;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.mediarouter.app.MediaRouteButton;

import live.vkplay.chat.domain.chat.ChatStore;

import one.video.controls.view.PipButton;

import app.pip.PipController;

import chat.ui.ChatViewDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 have their own branch. Any other value treats target as a PipButton.
     */
    public final int action;
    public final Object target;

    public PlayerActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlayerControlView.SettingViewHolder holder = (PlayerControlView.SettingViewHolder) target;
                int position = holder.d();
                PlayerControlView playerView = holder.this$0;
                View settingsButton = playerView.settingsButton;
                // Position 0 opens the playback speed list and 1 opens the audio track list. Any
                // other position, such as 2, only closes the settings popup.
                if (position == 0) {
                    // getClass() throws NullPointerException if there is no settings button,
                    // before the popup is anchored to it.
                    settingsButton.getClass();
                    playerView.displaySettingsWindow(playerView.playbackSpeedAdapter, settingsButton);
                    break;
                } else if (position == 1) {
                    settingsButton.getClass();
                    playerView.displaySettingsWindow(playerView.audioTrackSelectionAdapter, settingsButton);
                    break;
                } else {
                    playerView.settingsWindow.dismiss();
                    break;
                }
            case 1:
                ChatViewDelegate chatViewDelegate = (ChatViewDelegate) target;
                Intrinsics.checkNotNullParameter(chatViewDelegate, "this$0");
                // Sends a ClearInput event to the chat; a null target throws before that.
                chatViewDelegate.dispatchEvent(ChatStore.Event.ClearInput.INSTANCE);
                break;
            case 2:
                MediaRouteButton mediaRouteButton = (MediaRouteButton) target;
                Intrinsics.checkNotNullParameter(mediaRouteButton, "$mediaRouteButton");
                mediaRouteButton.c();
                break;
            default:
                PipButton pipButton = (PipButton) target;
                Intrinsics.checkNotNullParameter(pipButton, "this$0");
                PipController pipController = pipButton.pipController;
                // Params are updated only when a picture-in-picture controller is attached;
                // otherwise the click is ignored.
                if (pipController != null) {
                    pipController.updateParams();
                    break;
                }
                break;
        }
    }
}
