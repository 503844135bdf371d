/*
 * On each position update, recomputes whether 10 s seeks forward and backward are possible, using
 * the same thresholds as PipController.buildParams, and stores both flags in PipState.
 */
package app.pip;

import kotlin.jvm.internal.Intrinsics;

import player.Player;

public final class PipSeekListener implements Player.SeekListener {

	public final PipState state;

	public PipSeekListener(PipState state) {
		this.state = state;
	}

	@Override
	public void onPositionChanged(Player player, long position) {
		Intrinsics.checkNotNullParameter(player, "player");
		boolean canSeekForward = false;
		if (!player.isIdle()) {
			long currentPosition = player.getCurrentPosition();
			if (player.getDuration() - currentPosition > 10000L) {
				canSeekForward = true;
			}
		}
		boolean canSeekBackward = false;
		if (!player.isIdle()) {
			canSeekBackward = player.getCurrentPosition() > 10000L;
		}
		// Only a change in either flag fires onChange, so steady playback does not rebuild params
		// on every tick; crossing 10 000 ms from the start fires it once.
		if (this.state.canSeekForward != canSeekForward || this.state.canSeekBackward != canSeekBackward) {
			this.state.canSeekForward = canSeekForward;
			this.state.canSeekBackward = canSeekBackward;
			this.state.onChange.invoke();
		}
	}
}
