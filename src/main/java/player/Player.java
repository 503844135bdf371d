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

  RendererPlaybackException getPlayerError();

  interface Listener {
  }

  interface SeekListener {
    void onPositionChanged(Player player, long position);
  }
}
