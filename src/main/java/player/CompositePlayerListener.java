/*
 * Broadcasts every Player.Listener callback to the listeners in its list, in insertion order, so
 * one object stands in for many. BasePlayer adds to the list through addListener and calls
 * onPlaybackSpeedChanged and onVideoFormatChanged directly; its own PlayerListener is the first
 * entry. Each method checks its required arguments, then iterates a CopyOnWriteArrayList snapshot,
 * so adding or removing listeners during delivery affects only later callbacks.
 */
package player;

import app.video.player.ExoCastPlayer;

import format.VideoFormat;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import media.MediaPosition;
import media.MediaSource;

import playback.error.RendererPlaybackException;

import player.tracks.TrackInfo;

import kotlin.jvm.internal.Intrinsics;

import state.Commands;
import state.Events;
import state.Metadata;

public final class CompositePlayerListener implements Player.Listener {
  /**
   * Each duplicate entry receives the callback once, and each removal drops one occurrence.
   */
  public final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();

  @Override public void onPrepared(ExoCastPlayer player) {
    // Throws before any delivery when player is null. An exception from a listener ends the loop
    // and skips the remaining listeners.
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      it.onPrepared(player);
    }
  }

  @Override public void onPause(ExoCastPlayer player) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      it.onPause(player);
    }
  }

  @Override public void onEvent(Player player, Events event) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      it.onEvent(player, event);
    }
  }

  /**
   * There is no player argument here, so nothing is checked and the flag goes to every listener.
   */
  @Override public void onLoadingChanged(boolean isLoading) {
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      it.onLoadingChanged(isLoading);
    }
  }

  @Override public void onError(
    RendererPlaybackException error, MediaSource source, ExoCastPlayer player
  ) {
    Intrinsics.checkNotNullParameter(player, "player");
    // error and source are not checked and pass through as given.
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      it.onError(error, source, player);
    }
  }

  @Override public void onAvailableCommandsChanged(Player player, Commands state) {
    Intrinsics.checkNotNullParameter(player, "player");
    // state is passed through without a check.
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      it.onAvailableCommandsChanged(player, state);
    }
  }

  @Override public void onRepeatModeChanged(ExoCastPlayer player, int repeatState) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      it.onRepeatModeChanged(player, repeatState);
    }
  }

  @Override public void onEnded(ExoCastPlayer player) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      it.onEnded(player);
    }
  }

  @Override public void onSeekTo(ExoCastPlayer player, long seek) {
    // player is not checked here, unlike most callbacks, so a null player reaches listeners.
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      it.onSeekTo(player, seek);
    }
  }

  @Override public void onVideoSizeChanged(
    ExoCastPlayer player,
    int width,
    int height,
    int unappliedRotationDegrees,
    float pixelWidthHeightRatio
  ) {
    Intrinsics.checkNotNullParameter(player, "player");
    // The values are forwarded unscaled; BasePlayer's PlayerListener applies the pixel ratio
    // itself.
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      it.onVideoSizeChanged(player, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }
  }

  @Override public void onPlaybackStarted(ExoCastPlayer player) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      // BasePlayer's PlayerListener starts the position timer on this call when the timer is idle.
      it.onPlaybackStarted(player);
    }
  }

  @Override public void onTracksChanged(Player player, TrackInfo trackState) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      it.onTracksChanged(player, trackState);
    }
  }

  @Override public void onMetadata(Player player, Metadata meta) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      it.onMetadata(player, meta);
    }
  }

  @Override public void onSourceChanged(ExoCastPlayer player) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      // BasePlayer's PlayerListener, registered first, stops position tracking before later
      // listeners run.
      it.onSourceChanged(player);
    }
  }

  @Override public void onTimelineChanged(ExoCastPlayer player) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      // BasePlayer's listener chooses between starting and stopping the timer based on ExoPlayer's
      // play-when-ready flag.
      it.onTimelineChanged(player);
    }
  }

  @Override public void onVideoFormatChanged(Player player, VideoFormat format) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      // Reached from BasePlayer.setVideoFormat after the bitrate cap is applied, and format may be
      // null there.
      it.onVideoFormatChanged(player, format);
    }
  }

  @Override public void onDeviceInfo(Player player, Commands info) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      it.onDeviceInfo(player, info);
    }
  }

  @Override public void onBuffering(ExoCastPlayer player) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      // Buffering stops position tracking in BasePlayer's listener.
      it.onBuffering(player);
    }
  }

  @Override public void onRelease(ExoCastPlayer player) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      // On release, BasePlayer's listener clears the stored error and stops tracking.
      it.onRelease(player);
    }
  }

  @Override public void onReset(Player player) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      // Reset lets BasePlayer's listener accept the next 0x0 size again.
      it.onReset(player);
    }
  }

  @Override public void onSeekCompleted(ExoCastPlayer player) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      it.onSeekCompleted(player);
    }
  }

  @Override public void onPositionDiscontinuity(
    Player player, Player.PlaybackState oldState, MediaPosition oldPosition, MediaPosition newPosition
  ) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      // The old and new positions are forwarded in the order received.
      it.onPositionDiscontinuity(player, oldState, oldPosition, newPosition);
    }
  }

  @Override public void onPlaybackSpeedChanged(Player player, float speed) {
    Intrinsics.checkNotNullParameter(player, "player");
    for (Iterator iterator = listeners.iterator(); iterator.hasNext(); /* noop */) {
      Player.Listener it = (Player.Listener) iterator.next();
      // setPlaybackSpeed sends this only when the speed actually changed.
      it.onPlaybackSpeedChanged(player, speed);
    }
  }

}
