/*
 * Handles key presses for the player controller. D-pad direction and diagonal keys only refocus
 * the player. The media play and pause keys flash the matching icon, drive the media3 player
 * directly, then refocus. Each handled key returns true to consume it; other keys and key releases
 * return false.
 */
package app.stream.player;

import android.view.KeyEvent;
import android.view.View;

import app.stream.databinding.StreamBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.player.presentation.player.SolleVelLivePlayer;

public final class PlayerKeyListener implements View.OnKeyListener {
    public final FullscreenPlayerController presenter;

    public PlayerKeyListener(FullscreenPlayerController view) {
        this.presenter = view;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        FullscreenPlayerController presenter = this.presenter;

        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Throws if the event is null.
        Intrinsics.checkNotNull(keyEvent);

        // Action 0 is KeyEvent.ACTION_DOWN, so key releases fall through to false.
        if (keyEvent.getAction() == 0) {
            // The binding supplier is invoked per key. A key that arrives with no bound view still
            // refocuses, without touching the player.
            Function0<StreamBinding> function0 = presenter.binding;
            switch (keyCode) {
                // 19 to 22 are the four D-pad directions, and 268 to 271 are the four diagonals.
                case 19:
                case 20:
                case 21:
                case 22:
                case 268:
                case 269:
                case 270:
                case 271:
                    presenter.focusPlayer();
                    return true;
                // 126 and 127 are KEYCODE_MEDIA_PLAY and KEYCODE_MEDIA_PAUSE. flashPlayPauseIcon
                // gets false for play and true for pause.
                case 126:
                    StreamBinding playBinding = function0.invoke();
                    if (playBinding != null) {
                        SolleVelLivePlayer player = playBinding.player;
                        player.flashPlayPauseIcon(false);
                        // The media3 player may be null. In that case only the icon flashes, and
                        // focus still moves.
                        androidx.media3.common.Player playbackController = player.player;
                        if (playbackController != null) {
                            playbackController.play();
                        }
                    }
                    presenter.focusPlayer();
                    return true;
                case 127:
                    StreamBinding pauseBinding = function0.invoke();
                    if (pauseBinding != null) {
                        SolleVelLivePlayer pausePlayer = pauseBinding.player;
                        pausePlayer.flashPlayPauseIcon(true);
                        androidx.media3.common.Player pauseController = pausePlayer.player;
                        if (pauseController != null) {
                            pauseController.pause();
                        }
                    }
                    presenter.focusPlayer();
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }
}
