package app.video.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.player.error.ErrorInfo;
import format.VideoFormat;
import media.MediaSource;
import playback.PlaybackParams;
import playback.error.RendererPlaybackException;
import player.DefaultPlayerListener;
import player.Player;
import player.listeners.PlayerEventListenerAdapter;

/**
 * Stand-in for the player SDK's ExoPlayer-based player (the SDK is not served; it needs a renderer and a
 * device): the player the SDK hands to its listeners and its settings dialogs. It keeps the source, the position it
 * starts at or is sought to, whether it plays, its speed and its video format; nothing is loaded or decoded, so it
 * knows no tracks, no duration and no error, and of its listeners' events it sends only the speed's changes. The
 * stand-in player view (playerview.BasePlayerView) makes one in play().
 */
public class ExoCastPlayer implements Player {

    /** The speeds the SDK's player offers. */
    public static final float[] PLAYBACK_SPEEDS = {0.25F, 0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 1.75F, 2.0F};

    private final List<DefaultPlayerListener> listeners = new CopyOnWriteArrayList<>();
    private final MediaSource source;
    private long position;
    private boolean playing;
    private float speed = 1.0F;
    private VideoFormat videoFormat;

    /** A paused player with nothing to play. */
    public ExoCastPlayer() {
        this(null, 0L, true);
    }

    /** Plays source from position (ms), or holds it paused. */
    public ExoCastPlayer(MediaSource source, long position, boolean paused) {
        this.source = source;
        this.position = position;
        this.playing = !paused;
    }

    public long currentPosition() {
        return position;
    }

    /** Nothing is loaded, so there is nothing to restart. */
    public void restart() {
    }

    @Override
    public void play() {
        playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void seekTo(long position) {
        this.position = position;
    }

    @Override
    public void release() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public boolean isIdle() {
        return false;
    }

    @Override
    public boolean isEnded() {
        return false;
    }

    @Override
    public boolean isPlayingAd() {
        return false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean isBuffering() {
        return false;
    }

    @Override
    public boolean isControlsDisabled() {
        return false;
    }

    @Override
    public RendererPlaybackException getPlayerError() {
        return null;
    }

    @Override
    public ErrorInfo getError() {
        return null;
    }

    @Override
    public void retry() {
    }

    @Override
    public MediaSource currentSource() {
        return source;
    }

    @Override
    public boolean isRemote() {
        return false;
    }

    @Override
    public boolean hasVideo() {
        return false;
    }

    @Override
    public void addListener(DefaultPlayerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(DefaultPlayerListener listener) {
        listeners.remove(listener);
    }

    /** The stand-in sends these listeners nothing, so it holds none. */
    @Override
    public void addListener(PlayerEventListenerAdapter listener) {
    }

    @Override
    public void removeListener(PlayerEventListenerAdapter listener) {
    }

    /** The position never moves by itself, so there is nothing to tell these. */
    @Override
    public void addCallback(SeekListener callback) {
    }

    @Override
    public void removeCallback(SeekListener callback) {
    }

    @Override
    public float getPlaybackSpeed() {
        return speed;
    }

    @Override
    public float[] getPlaybackSpeeds() {
        return PLAYBACK_SPEEDS;
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        this.speed = speed;
        for (DefaultPlayerListener listener : listeners) {
            listener.onPlaybackParamsChanged(this, new PlaybackParams());
        }
    }

    @Override
    public VideoFormat getVideoFormat() {
        return videoFormat;
    }

    @Override
    public void setVideoFormat(VideoFormat format) {
        videoFormat = format;
    }
}
