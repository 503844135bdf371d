/*
 * Links the two PiP listeners to one change callback: both listeners hold this object and call
 * onChange, and the seek listener keeps its last seek flags here.
 */
package app.pip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import player.Player;

public final class PipState {
	public final PipPlayerListener playerListener;
	public final PipSeekListener seekListener;
	public final Function0<Unit> onChange;
	public boolean canSeekForward;
	public boolean canSeekBackward;
	public Player player;

	public PipState(final PipUpdateCallback onChange) {
		this.onChange = onChange;
		this.playerListener = new PipPlayerListener(this);
		this.seekListener = new PipSeekListener(this);
	}
}
