package castimpl;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.listener.PositionListener;
import castmedia.CastMediaItem;
import castplayer.CastMediaPlayer;
import seek.SeekRequest;

/**
 * Stand-in for the player SDK's cast player (the SDK is not served; it needs a Cast device): the position
 * listeners, the session and the remote client listener the app registers. No session is ever connected, so
 * nothing is loaded.
 */
public class CastPlayerImpl implements CastMediaPlayer {
    public final List<PositionListener> progressListeners = new CopyOnWriteArrayList<>();

    public CastSession castSession;

    public final RemoteMediaClient.ProgressListener remoteProgressListener = (progress, duration) -> {
    };

    public void loadMedia(CastMediaItem item, SeekRequest seekRequest) {
    }
}
