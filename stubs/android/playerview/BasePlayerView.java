package playerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.player.view.PlayerBinder;
import app.player.view.PlayerHost;
import app.video.player.ExoCastPlayer;
import media.MediaSource;
import player.Player;
import player.PlayerManager;

/**
 * Stand-in for the player SDK's player-holding view (the SDK is not served; it needs a renderer and a device):
 * holds the player it is given and the callback told when a screen releases it; a subclass names the manager that
 * releases its players. play() makes the SDK player's stand-in (ExoCastPlayer) for the source and holds it:
 * nothing is loaded, decoded or shown.
 */
public abstract class BasePlayerView extends FrameLayout implements PlayerHost {

    /** Told by the screen when it releases the view's player. */
    public PlayerBinder.Callback playerCallback;

    private Player player;

    public BasePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract PlayerManager getPlayerManager();

    @Override
    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    /** Plays source from position (ms), paused or not, on a new player that the view then holds. */
    public void play(MediaSource source, long position, boolean paused) {
        setPlayer(new ExoCastPlayer(source, position, paused));
    }
}
