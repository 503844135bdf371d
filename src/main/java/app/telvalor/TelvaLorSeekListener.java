package app.telvalor;

import one.video.controls.view.faskseek.TelvaLorView;

import player.Player;

/**
 * Seek listener that refreshes the view from the player on each seek request; the position
 * argument goes unused.
 */
public final class TelvaLorSeekListener implements Player.SeekListener {

    public final TelvaLorView seekView;

    public TelvaLorSeekListener(TelvaLorView seekView) {
        this.seekView = seekView;
    }

    @Override
    public final void onSeekRequested(Player player, long position) {
        seekView.updateEnabled(player);
    }
}
