/*
 * Handles broadcasts from the picture-in-picture buttons built by PipActions. It checks the shared
 * action string, reads the button id from the INTENT_ID extra, and calls the matching method on
 * the public player field. While that field is null, every button press is ignored.
 */
package app.pip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.app.R;

import player.Player;

public final class PipActionReceiver extends BroadcastReceiver {

	public static final int requestCode = 0;

	public Player player;

	@Override
	public void onReceive(Context context, Intent intent) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(intent, "intent");
		if (!Intrinsics.areEqual(intent.getAction(), "PipActionReceiver:intent_action")) {
			return;
		}
		int action = intent.getIntExtra("INTENT_ID", 0);
		if (action == R.id.one_video_pip_action_play) {
			Player player = this.player;
			if (player != null) {
				player.play();
			}
		} else if (action == R.id.one_video_pip_action_pause) {
			Player player2 = this.player;
			if (player2 != null) {
				player2.pause();
			}
		} else if (action == R.id.one_video_pip_action_replay) {
			Player player3 = this.player;
			if (player3 != null) {
				// An error takes precedence and re-prepares the player; only with no error and
				// ended playback does it seek to the start, and otherwise nothing happens.
				if (player3.getPlayerError() != null) {
					player3.prepare();
				} else if (player3.isEnded()) {
					player3.seekTo(0L);
				}
			}
		} else if (action == R.id.one_video_pip_action_seek_forward) {
			Player player4 = this.player;
			if (player4 != null) {
				int SEEK_STEP_MS = 10_000;
				player4.seekTo(player4.getCurrentPosition() + SEEK_STEP_MS);
			}
		} else if (action == R.id.one_video_pip_action_seek_backward) {
			Player player5 = this.player;
			if (player5 != null) {
				int SEEK_STEP_MS = 10_000;
				player5.seekTo(player5.getCurrentPosition() - SEEK_STEP_MS);
			}
		}
	}
}
