/*
 * Player listener that refreshes the seek view whenever playback starts, pauses, completes or
 * fails. Each of the four callbacks passes the player to updateEnabled, so the view tracks the
 * player's latest state.
 */
package app.telvalor;

import one.video.controls.view.faskseek.TelvaLorView;

import player.DefaultPlayerListener;

import app.video.player.ExoCastPlayer;

public final class TelvaLorPlayerListener implements DefaultPlayerListener {

    public final TelvaLorView seekView;

    public TelvaLorPlayerListener(TelvaLorView seekView) {
        this.seekView = seekView;
    }

    @Override
    public final void onPlayStarted(ExoCastPlayer player) {
        this.seekView.updateEnabled(player);
    }

    @Override
    public final void onPlayPaused(ExoCastPlayer player) {
        this.seekView.updateEnabled(player);
    }

    @Override
    public final void onPlayCompleted(ExoCastPlayer player) {
        this.seekView.updateEnabled(player);
    }

    @Override
    public final void onPlayerError(ExoCastPlayer player) {
        this.seekView.updateEnabled(player);
    }
}
