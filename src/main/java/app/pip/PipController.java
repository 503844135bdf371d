/*
 * Drives the activity's picture-in-picture window by turning the player state and the on-screen
 * video rectangle into PictureInPictureParams. Construction adds a lifecycle observer that
 * registers PipActionReceiver, prebuilds the buttons, and creates a PipState whose callback calls
 * applyParams, so player and seek events push fresh params. updateParams enters PiP mode.
 * applyParams only updates the params, skipping the call when the activity is gone or finishing,
 * or when the params equal the last ones applied.
 */
package app.pip;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.util.Rational;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.geometry.RectProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import player.Player;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PipController {
	public final PipListener listener;
	public final Function0<Rect> sourceRectProvider;
	/**
	 * Held weakly, so each use re-reads it and must cope with null once the activity is collected.
	 */
	public final WeakReference<ComponentActivity> activityRef;
	public final PipState playerState;
	public final PipActions actions;
	public final PipActionReceiver receiver;
	public Player player;
	/**
	 * Holds the last params sent, which applyParams compares against to skip redundant updates.
	 */
	public PictureInPictureParams pipParams;

	public PipController(
			final AppCompatActivity activity,
			PipListener listener,
			RectProvider rectProvider
	) {
		this.listener = listener;
		this.sourceRectProvider = rectProvider;
		this.activityRef = new WeakReference<>(activity);
		this.receiver = new PipActionReceiver();

		// Lifecycle brings a newly added observer up to the current state, so onCreate still
		// registers the receiver even if the activity is already created.
		final PipLifecycleObserver pipLifecycleObserver = new PipLifecycleObserver(activity, this);
		activity.getLifecycle().addObserver(pipLifecycleObserver);

		Context context = activity.getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(context, "activity.applicationContext");
		this.actions = new PipActions(context);

		this.playerState = new PipState(new PipUpdateCallback(this));
	}

	public final PictureInPictureParams buildParams(Player player) {
		PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
		ArrayList actionList = new ArrayList();
		if (player != null) {
			int SEEK_STEP_MS = 10_000;
			// Backward is offered only past the first 10 s: at 12 000 ms a press would land at 2
			// 000 ms, while at 8 000 ms the disabled variant is shown.
			boolean canSeekBackward = (!player.isIdle() && player.getCurrentPosition() > SEEK_STEP_MS) ? true : false;
			if (canSeekBackward) {
				actionList.add(this.actions.seekBackwardAction);
			} else {
				actionList.add(this.actions.seekBackwardDisabledAction);
			}
			// The checks run in order, so an error or an ended player shows replay, and a playing
			// ad shows pause just like normal playback.
			if (player.getPlayerError() != null || player.isEnded()) {
				actionList.add(this.actions.replayAction);
			} else if (player.isPlaying()) {
				actionList.add(this.actions.pauseAction);
			} else if (player.isPlayingAd()) {
				actionList.add(this.actions.pauseAction);
			} else {
				actionList.add(this.actions.playAction);
			}
			boolean canSeekForward = false;
			if (!player.isIdle()) {
				long currentPosition = player.getCurrentPosition();
				// Forward needs more than 10 s left: with a duration of 60 000, position 45 000
				// leaves 15 000 and enables it, while 52 000 leaves 8 000 and disables it.
				if (player.getDuration() - currentPosition > SEEK_STEP_MS) {
					canSeekForward = true;
				}
			}
			if (canSeekForward) {
				actionList.add(this.actions.seekForwardAction);
			} else {
				actionList.add(this.actions.seekForwardDisabledAction);
			}
		}
		builder.setActions(actionList);

		Function0<Rect> function = this.sourceRectProvider;
		Rect rect = (Rect) function.invoke();
		// A rect with zero or negative width or height counts as absent, so neither a hint nor an
		// aspect ratio is set.
		Rect rect2 = (rect.width() <= 0 || rect.height() <= 0) ? null : rect;
		if (rect2 != null) {
			Rect sourceRect = new Rect(rect2.left, rect2.top, rect2.right, rect2.bottom);
			builder.setSourceRectHint(sourceRect);
			float videoWidthRatio = (float) rect2.width() / rect2.height();
			// Keep the aspect ratio within 1:2.39 and 2.39:1.
			float minAspectRatio = 0.41841003f;
			float width = rect2.width();
			float maxAspectRatio = 2.39f;
			float height = rect2.height();
			// For a rect that is too wide, such as 1920x600 (ratio 3.2), width becomes 600*2.39 =
			// 1434, giving 1434:600.
			if (videoWidthRatio > maxAspectRatio) {
				width = height * maxAspectRatio;
			}
			int newWidth = Double.valueOf(Math.floor(width)).intValue();
			// For a rect that is too tall, such as 400x1200, height becomes 400/0.41841003,
			// roughly 956, which floors to 400:956.
			if (videoWidthRatio < minAspectRatio) {
				height = width / minAspectRatio;
			}
			int newHeight = Double.valueOf(Math.floor(height)).intValue();
			if (Build.VERSION.SDK_INT >= 33) {
				// On API 33 and later, the expanded ratio uses the raw rect size, without
				// clamping.
				builder.setExpandedAspectRatio(new Rational(rect2.width(), rect2.height()));
			}
			builder.setAspectRatio(new Rational(newWidth, newHeight));
		}
		PictureInPictureParams builtParams = builder.build();
		Intrinsics.checkNotNullExpressionValue(builtParams, "builder.build()");
		return builtParams;
	}

	public final void updateParams() {
		try {
			ComponentActivity activity = this.activityRef.get();
			if (activity != null) {
				PictureInPictureParams params = buildParams(this.player);
				// An IllegalStateException from this point is caught and logged, and pipParams
				// keeps its earlier value.
				activity.enterPictureInPictureMode(params);
				this.pipParams = params;
				this.listener.getClass();
			}
		} catch (IllegalStateException e) {
			String message = e.getMessage();
			if (message == null) {
				message = e.toString();
			}
			Log.e("PipController", message);
		}
	}

	public final void applyParams(Player player) {
		PictureInPictureParams params = buildParams(player);
		WeakReference<ComponentActivity> weakReference = this.activityRef;
		ComponentActivity activity = weakReference.get();
		if (activity == null || activity.isDestroyed()) {
			return;
		}
		ComponentActivity activity2 = weakReference.get();
		// The weak reference is read again before each check, because it can clear between reads.
		if ((activity2 == null || activity2.isFinishing()) || Intrinsics.areEqual(params, this.pipParams)) {
			return;
		}
		this.pipParams = params;
		ComponentActivity activity3 = weakReference.get();
		if (activity3 != null) {
			activity3.setPictureInPictureParams(params);
		}
	}

	/**
	 * Has no methods; the controller only stores the instance.
	 */
	public interface PipListener {
	}
}
