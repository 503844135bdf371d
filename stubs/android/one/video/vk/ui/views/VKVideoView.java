package one.video.vk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import player.StreamPlayer;

/**
 * Stand-in for the player SDK's video view (the SDK is not served; it needs a renderer and a device): a plain
 * frame that holds no player, so nothing is loaded, decoded or shown.
 */
public class VKVideoView extends FrameLayout {

    public VKVideoView(Context context) {
        super(context);
    }

    public VKVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StreamPlayer getPlayer() {
        return null;
    }
}
