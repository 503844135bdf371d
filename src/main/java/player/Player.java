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

  interface Listener {
  }

  interface SeekListener {
    void onPositionChanged(Player player, long position);
  }
}
