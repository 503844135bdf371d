/*
 * Lets a listener implement only the Player.Listener callbacks it needs. Most defaults here only
 * reject a null player by throwing, and BasePlayer's PlayerListener relies on them for every
 * callback it does not override.
 */
package player;

import app.video.player.ExoCastPlayer;

import format.VideoFormat;

import media.MediaPosition;
import media.MediaSource;

import playback.error.RendererPlaybackException;

import player.tracks.TrackInfo;

import kotlin.jvm.internal.Intrinsics;

import state.Commands;
import state.Events;
import state.Metadata;

/**
 * Provides convenience no-op implementations of the callbacks.
 */
public interface DefaultPlayerListener extends Player.Listener {
  @Override
  default void onPrepared(ExoCastPlayer player) {
    // An override replaces this check as well, so an override that needs a non-null player must
    // test it itself.
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onPause(ExoCastPlayer player) {
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onEvent(Player player, Events eventFlag) {
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onLoadingChanged(boolean isLoading) {}

  @Override
  default void onError(
    RendererPlaybackException error,
    MediaSource source,
    ExoCastPlayer player
  ) {
    // Only player is checked; error and source may be null without failing here.
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onAvailableCommandsChanged(Player player, Commands state) {
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onRepeatModeChanged(ExoCastPlayer player, int repeatState) {
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onEnded(ExoCastPlayer player) {
    Intrinsics.checkNotNullParameter(player, "player");
  }

  /**
   * Unlike the others, this default does not check player, so a null player passes silently.
   */
  @Override
  default void onSeekTo(ExoCastPlayer player, long seek) {

  }

  @Override
  default void onVideoSizeChanged(
    ExoCastPlayer player,
    int width,
    int height,
    int unappliedRotationDegrees,
    float pixelWidthHeightRatio
  ) {
    // The size values are ignored here; BasePlayer's listener overrides this to send sizes to its
    // renderer.
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onPlaybackStarted(ExoCastPlayer player) {
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onTracksChanged(Player player, TrackInfo trackState) {
    // trackState is ignored and may be null.
    Intrinsics.checkNotNullParameter(player, "player");

  }

  @Override
  default void onMetadata(Player player, Metadata meta) {
    Intrinsics.checkNotNullParameter(player, "player");

  }

  @Override
  default void onSourceChanged(ExoCastPlayer player) {
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onVideoFormatChanged(Player player, VideoFormat format) {
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onDeviceInfo(Player player, Commands info) {
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onBuffering(ExoCastPlayer player) {
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onRelease(ExoCastPlayer player) {
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onReset(Player player) {
    // BasePlayer's listener overrides this to clear its first-size flag.
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onSeekCompleted(ExoCastPlayer player) {
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onPositionDiscontinuity(
    Player player,
    Player.PlaybackState oldState,
    MediaPosition newPosition,
    MediaPosition oldPosition
  ) {
    // Only player is checked; the state and both positions are ignored.
    Intrinsics.checkNotNullParameter(player, "player");
  }

  @Override
  default void onPlaybackSpeedChanged(Player player, float speed) {
    Intrinsics.checkNotNullParameter(player, "player");
  }
}
