package one.video.controls.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import playback.error.RendererPlaybackException;
import player.Player;
import playercontrols.PlayerAware;

/**
 * Stand-in for the player SDK's playback error view (the SDK is not served; it needs a renderer and a device):
 * a plain layout that layouts can name; it holds the player and the last error the app's controls give it.
 */
public class ErrorView extends ConstraintLayout implements PlayerAware {

    private Player player;

    private RendererPlaybackException error;

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Player getPlayer() {
        return player;
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    public RendererPlaybackException getError() {
        return error;
    }

    public void setError(RendererPlaybackException error) {
        this.error = error;
    }
}
