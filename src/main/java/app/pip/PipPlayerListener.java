/*
 * Forwards player events to picture-in-picture: each of the eight callbacks here (buffering,
 * error, video size, ended, idle, paused, playing, ready) only runs the PipState onChange
 * callback, which rebuilds and applies the PiP params. It does no filtering of its own. Duplicate
 * params are dropped later by PipController.applyParams, which skips params equal to the last
 * ones.
 */
package app.pip;

import app.video.player.ExoCastPlayer;

import kotlin.jvm.internal.Intrinsics;

import media.MediaSource;

import playback.error.RendererPlaybackException;

import player.DefaultPlayerListener;

public final class PipPlayerListener implements DefaultPlayerListener {

	public final PipState state;

	public PipPlayerListener(PipState state) {
		this.state = state;
	}

	@Override
	public void onPlayerBuffering(ExoCastPlayer player) {
		Intrinsics.checkNotNullParameter(player, "player");
		this.state.onChange.invoke();
	}

	@Override
	public void onPlayerError(RendererPlaybackException error, MediaSource source, ExoCastPlayer player) {
		Intrinsics.checkNotNullParameter(player, "player");
		this.state.onChange.invoke();
	}

	@Override
	public void onVideoSizeChanged(ExoCastPlayer player, int w, int h, int rotationDegrees, float pixelWidthHeightRatio) {
		Intrinsics.checkNotNullParameter(player, "player");
		this.state.onChange.invoke();
	}

	@Override
	public void onPlayerEnded(ExoCastPlayer player) {
		Intrinsics.checkNotNullParameter(player, "player");
		this.state.onChange.invoke();
	}

	@Override
	public void onPlayerIdle(ExoCastPlayer player) {
		Intrinsics.checkNotNullParameter(player, "player");
		this.state.onChange.invoke();
	}

	@Override
	public void onPlayerPaused(ExoCastPlayer player) {
		Intrinsics.checkNotNullParameter(player, "player");
		this.state.onChange.invoke();
	}

	@Override
	public void onPlayerPlaying(ExoCastPlayer player) {
		Intrinsics.checkNotNullParameter(player, "player");
		this.state.onChange.invoke();
	}

	@Override
	public void onPlayerReady(ExoCastPlayer player) {
		Intrinsics.checkNotNullParameter(player, "player");
		this.state.onChange.invoke();
	}
}
