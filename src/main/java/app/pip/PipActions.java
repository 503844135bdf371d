/*
 * Builds, once per context, the RemoteAction buttons for the picture-in-picture window: play,
 * pause and replay, plus seek forward and backward, each seek in an enabled and a disabled form.
 * Every button wraps a broadcast PendingIntent with the shared action string and its own view id
 * in INTENT_ID. PipActionReceiver reads that id back to pick the player call, and PipController
 * chooses which of these prebuilt actions to show.
 */
package app.pip;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import live.vkplay.app.R;

import app.push.ChannelFactory;
import app.push.NotificationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PipActions {
	public final RemoteAction playAction;
	public final RemoteAction pauseAction;
	public final RemoteAction replayAction;
	public final RemoteAction seekForwardAction;
	public final RemoteAction seekForwardDisabledAction;
	public final RemoteAction seekBackwardAction;
	public final RemoteAction seekBackwardDisabledAction;

	public PipActions(Context context) {
		this.playAction = createAction(context, R.drawable.one_video_icon_pip_play, R.string.one_video_pip_play, R.id.one_video_pip_action_play);
		this.pauseAction = createAction(context, R.drawable.one_video_icon_pip_pause, R.string.one_video_pip_pause, R.id.one_video_pip_action_pause);
		this.replayAction = createAction(context, R.drawable.one_video_icon_pip_replay, R.string.one_video_pip_replay, R.id.one_video_pip_action_replay);
		this.seekForwardAction = createAction(
				context,
				R.drawable.one_video_icon_pip_seek_forward,
				R.string.one_video_pip_seek_forward,
				R.id.one_video_pip_action_seek_forward
		);
		RemoteAction seekForwardDisabled = createAction(
				context,
				R.drawable.one_video_icon_pip_seek_forward,
				R.string.one_video_pip_seek_forward,
				R.id.one_video_pip_action_seek_forward_disabled
		);
		// The disabled twin shares icon and title with the enabled action but has a distinct id,
		// so it gets its own PendingIntent and the receiver handles no press from it.
		NotificationHelper.disableAction(seekForwardDisabled);
		this.seekForwardDisabledAction = seekForwardDisabled;
		this.seekBackwardAction = createAction(
				context,
				R.drawable.one_video_icon_pip_seek_backward,
				R.string.one_video_pip_seek_backward,
				R.id.one_video_pip_action_seek_backward
		);
		RemoteAction seekBackwardDisabled = createAction(
				context,
				R.drawable.one_video_icon_pip_seek_backward,
				R.string.one_video_pip_seek_backward,
				R.id.one_video_pip_action_seek_backward_disabled
		);
		NotificationHelper.disableAction(seekBackwardDisabled);
		this.seekBackwardDisabledAction = seekBackwardDisabled;
	}

	public static RemoteAction createAction(Context context, int iconRes, int titleRes, int id) {
		String title = context.getString(titleRes);
		Intrinsics.checkNotNullExpressionValue(title, "context.getString(titleRes)");

		ChannelFactory.releaseAudioFocusUnused();

		Intent actionIntent = new Intent("PipActionReceiver:intent_action")
				.putExtra("INTENT_ID", id);

		// The view id doubles as the request code. This keeps each button's PendingIntent
		// separate, because intents differing only in extras would otherwise match and be reused.
		// FLAG_IMMUTABLE keeps the id extra fixed once created.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, actionIntent, PendingIntent.FLAG_IMMUTABLE);

		// A tint of -1 is the ARGB int with all bits set, opaque white; the title also serves as
		// the content description.
		return new RemoteAction(Icon.createWithResource(context, iconRes).setTint(-1), title, title, pendingIntent);
	}
}
