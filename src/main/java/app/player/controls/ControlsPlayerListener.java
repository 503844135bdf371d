/*
 * Keeps one SimpleControlsView in step with player events. Each callback adjusts the controls'
 * visibility, the error view, the progress view, the buffer indicator or the time labels.
 * onPlayerPrepared and onPlayerReady share the view's isPlayerAttached flag, so the controls are
 * shown once after a preparation. The visibility codes 0 and 8 are View.VISIBLE and View.GONE.
 */
package app.player.controls;

import android.view.View;

import app.video.player.ExoCastPlayer;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.player.presentation.controls.SimpleControlsView;

import playback.error.RendererPlaybackException;

import player.Player;
import player.listeners.PlayerEventListenerAdapter;
import media.MediaSource;
import androidx.media3.common.Tracks;

public final class ControlsPlayerListener extends PlayerEventListenerAdapter {
    public final SimpleControlsView controlsView;

    public ControlsPlayerListener(SimpleControlsView simpleControlsView) {
        this.controlsView = simpleControlsView;
    }

    @Override
    public final void onCues(ExoCastPlayer exoCastPlayer) {
        Intrinsics.checkNotNullParameter(exoCastPlayer, "player");
        this.controlsView.controller.showControls(false, false);
    }

    @Override
    public final void onLoadStarted(RendererPlaybackException rendererPlaybackException, MediaSource mediaSource, ExoCastPlayer exoCastPlayer) {
        Intrinsics.checkNotNullParameter(exoCastPlayer, "player");
        SimpleControlsView simpleControlsView = this.controlsView;
        // A load error switches the controls to their error state and passes the exception on to
        // the error view.
        simpleControlsView.controller.showError(true);
        simpleControlsView.viewHolder.errorView.setError(rendererPlaybackException);
    }

    @Override
    public final void onPlaybackStateChanged(ExoCastPlayer exoCastPlayer, int playbackState) {
        Intrinsics.checkNotNullParameter(exoCastPlayer, "player");
        int companionValue = SimpleControlsView.companionValue;
        this.controlsView.updateTimeViews();
    }

    @Override
    public final void onPlayerPrepared(ExoCastPlayer exoCastPlayer) {
        Intrinsics.checkNotNullParameter(exoCastPlayer, "player");
        SimpleControlsView simpleControlsView = this.controlsView;
        View progressView = simpleControlsView.viewHolder.progressView;
        Intrinsics.checkNotNullExpressionValue(progressView, "progressView");
        // Once the player is prepared, the progress view is removed, the buffer indicator may show
        // and the controls are hidden without animation. The flag set below is read by
        // onPlayerReady.
        progressView.setVisibility(8);
        simpleControlsView.viewHolder.bufferIndicator.setCanShow(true);
        simpleControlsView.controller.hideControls(false);
        simpleControlsView.isPlayerAttached = true;
    }

    @Override
    public final void onPlayerReady(ExoCastPlayer exoCastPlayer) {
        Intrinsics.checkNotNullParameter(exoCastPlayer, "player");
        SimpleControlsView simpleControlsView = this.controlsView;
        View progressView = simpleControlsView.viewHolder.progressView;
        Intrinsics.checkNotNullExpressionValue(progressView, "progressView");
        progressView.setVisibility(8);
        simpleControlsView.viewHolder.bufferIndicator.setCanShow(true);
        simpleControlsView.updateTimeViews();
        // Only the first ready event after onPlayerPrepared shows the controls. Clearing the flag
        // makes later ready events leave visibility alone.
        if (simpleControlsView.isPlayerAttached) {
            simpleControlsView.isPlayerAttached = false;
            simpleControlsView.controller.showControls(false, true);
        }
    }

    @Override
    public final void onRenderedFirstFrame(ExoCastPlayer exoCastPlayer) {
        Intrinsics.checkNotNullParameter(exoCastPlayer, "player");
        SimpleControlsView simpleControlsView = this.controlsView;
        // When the first frame renders, any error is cleared, the progress view becomes visible
        // and the buffer indicator is barred from showing.
        simpleControlsView.controller.hideError(true);
        View progressView = simpleControlsView.viewHolder.progressView;
        Intrinsics.checkNotNullExpressionValue(progressView, "progressView");
        progressView.setVisibility(0);
        simpleControlsView.viewHolder.bufferIndicator.setCanShow(false);
    }

    @Override
    public final void onSeekStarted(ExoCastPlayer exoCastPlayer) {
        Intrinsics.checkNotNullParameter(exoCastPlayer, "player");
        // Starting a seek brings the controls up.
        this.controlsView.controller.showControls(false, true);
    }

    @Override
    public final void onSkipSilenceChanged(ExoCastPlayer exoCastPlayer) {
        Intrinsics.checkNotNullParameter(exoCastPlayer, "player");
        SimpleControlsView simpleControlsView = this.controlsView;
        View progressView = simpleControlsView.viewHolder.progressView;
        Intrinsics.checkNotNullExpressionValue(progressView, "progressView");
        // Does the same reset of progress view and buffer indicator as onPlayerPrepared, but shows
        // the controls instead of hiding them and leaves the attach flag untouched.
        progressView.setVisibility(8);
        simpleControlsView.viewHolder.bufferIndicator.setCanShow(true);
        simpleControlsView.controller.showControls(false, false);
    }

    @Override
    public final void onTracksChanged(Player player, Tracks tracks) {
        Intrinsics.checkNotNullParameter(player, "player");
        int companionValue = SimpleControlsView.companionValue;
        this.controlsView.updateTimeViews();
    }
}
