package one.video.vk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import player.StreamPlayer;
import playerview.PlayerHost;

/**
 * Stand-in for the player SDK's video view (the SDK is not served; it needs a renderer and a device): a plain
 * frame that holds no player, so nothing is loaded, decoded or shown.
 */
public class VKVideoView extends FrameLayout implements PlayerHost {

    private OnPlayerAttachListener listener;

    public VKVideoView(Context context) {
        super(context);
    }

    public VKVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StreamPlayer getPlayer() {
        return null;
    }

    /** Kept only: the stand-in never attaches a player, so the listener is never called. */
    @Override
    public void setListener(OnPlayerAttachListener listener) {
        this.listener = listener;
    }
}
