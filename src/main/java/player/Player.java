package player;

import playback.error.RendererPlaybackException;

public interface Player {

  void play();

  void pause();

  void prepare();

  void seekTo(long position);

  void release();

  long getCurrentPosition();

  long getDuration();

  boolean isIdle();

  boolean isEnded();

  boolean isPlayingAd();

  boolean isPlaying();

  boolean isBuffering();

  boolean isControlsDisabled();

  RendererPlaybackException getPlayerError();

  void addListener(DefaultPlayerListener listener);

  void removeListener(DefaultPlayerListener listener);

  void addCallback(SeekListener callback);

  void removeCallback(SeekListener callback);

  /** The app's player-event listeners (the controls) register here beside the player listeners. */
  void addListener(player.listeners.PlayerEventListenerAdapter listener);

  void removeListener(player.listeners.PlayerEventListenerAdapter listener);

  /** Form the controls use to register a player listener such as the video scene. */
  default void addEventListener(DefaultPlayerListener listener) {
    addListener(listener);
  }

  /** The error the player holds now, or null. */
  default RendererPlaybackException currentError() {
    return getPlayerError();
  }

  /** True while the player buffers. */
  default boolean isLoading() {
    return isBuffering();
  }

  /** The source the player plays now, or null before one is set. */
  media.MediaSource currentSource();

  /** Stops playback and loading; the player can be prepared again. */
  void stop();

  /** True when the player plays on a cast device rather than here. */
  boolean isRemote();

  /** True when what the player plays has a video track. */
  boolean hasVideo();

  /** The error the player stopped on, or null. */
  app.player.error.ErrorInfo getError();

  /** Prepares again what the player failed to play. */
  void retry();

  /** The video tracks of what plays (the qualities to pick from); none unless the player knows them. */
  default java.util.List<player.tracks.VideoTrack> getVideoTracks() {
    return java.util.Collections.emptyList();
  }

  /** The video track picked by hand, or null while the player picks the quality itself. */
  default player.tracks.VideoTrack getVideoTrack() {
    return null;
  }

  /** The video track that plays now, or null. */
  default player.tracks.VideoTrack getSelectedVideoTrack() {
    return null;
  }

  /** True when the player can pick the quality itself. */
  default boolean isAutoQualityAvailable() {
    return false;
  }

  /** The subtitle tracks of what plays; none unless the player knows them. */
  default java.util.List<player.tracks.TextTrack> getTextTracks() {
    return java.util.Collections.emptyList();
  }

  /** The subtitle track shown now, or null. */
  default player.tracks.TextTrack getTextTrack() {
    return null;
  }

  /** The audio tracks of what plays; none unless the player knows them. */
  default java.util.List<player.tracks.AudioTrack> getAudioTracks() {
    return java.util.Collections.emptyList();
  }

  /** The audio track heard now, or null. */
  default player.tracks.AudioTrack getAudioTrack() {
    return null;
  }

  /** The item the player plays now (the settings dialogs' name for currentSource), or null. */
  default media.MediaSource getCurrentItem() {
    return currentSource();
  }

  /** The playback speed, 1 for normal. */
  float getPlaybackSpeed();

  /** The speeds the player offers. */
  float[] getPlaybackSpeeds();

  void setPlaybackSpeed(float speed);

  /** The video format the quality is held to (data saving), or null for none. */
  format.VideoFormat getVideoFormat();

  void setVideoFormat(format.VideoFormat format);

  interface Listener {
  }

  interface SeekListener {
    void onPositionChanged(Player player, long position);
  }
}
