/*
 * Turns touch gestures on the player controls into actions: presses on the rewind or forward areas
 * drive double-tap seeking, and a confirmed single tap toggles the controls. onDown reads and
 * updates state held by the DoubleTapSeekController (lastTapTime, doubleTapActive, lastSide,
 * tapCount), so a run of presses on one side builds a counter that also feeds the hint label.
 * GestureDetector calls onDown for every press but onSingleTapConfirmed only when no second tap
 * follows, so a double tap never also toggles the controls.
 */
package app.player.controls;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.player.telvalor.TelvaLorBinding;
import app.util.EnumOrdinals;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.app.R;
import live.sollevel.player.presentation.controls.ControlsVisibilityController;
import live.vkplay.player.presentation.controls.SimpleControlsView;

import one.video.controls.view.faskseek.DoubleTapSeekController;
import one.video.controls.view.faskseek.TelvaLorView;
import one.video.controls.view.faskseek.SeekHintAnimator;

import player.Player;

public final class ControlsGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SimpleControlsView controlsView;

    public ControlsGestureListener(SimpleControlsView simpleControlsView) {
        this.controlsView = simpleControlsView;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        TelvaLorView telvaLorView = this.controlsView.viewHolder.telvaLorView;
        DoubleTapSeekController tapController = telvaLorView.tapController;
        float x = motionEvent.getX();
        View rewindArea = tapController.rewindArea;
        float rewindRight = rewindArea.getRight();
        boolean result = true;
        View forwardArea = tapController.forwardArea;
        // 1 = rewind area, 2 = forward area, 0 = between them
        int side;
        // A press counts for rewind at or left of the rewind area's right edge, for forward at or
        // right of the forward area's left edge, and for neither in between.
        if (x <= rewindRight) {
            side = 1;
        } else if (motionEvent.getX() >= forwardArea.getLeft()) {
            side = 2;
        } else {
            side = 0;
        }
        // Only a press on a side whose area is enabled takes part; any other press leaves the tap
        // state untouched and returns true.
        if (side != 0 && (side != 2 || forwardArea.isEnabled()) && (side != 1 || rewindArea.isEnabled())) {
            // While double-tap mode is off, a press within DOUBLE_TAP_TIMEOUT of the previous
            // recorded press turns it on. The timestamp is refreshed only in this phase, so once
            // the mode is active each further press seeks without a timeout check here.
            if (!tapController.doubleTapActive) {
                if (motionEvent.getEventTime() - tapController.lastTapTime < DoubleTapSeekController.DOUBLE_TAP_TIMEOUT) {
                    tapController.doubleTapActive = true;
                }
                tapController.lastTapTime = motionEvent.getEventTime();
            }
            if (tapController.doubleTapActive) {
                // EnumOrdinals.ordinal maps the side code to a branch index: 0 moves the ripple
                // hotspot of the rewind area and 1 that of the forward area.
                int hotspotSide = EnumOrdinals.ordinal(side);
                if (hotspotSide != 0) {
                    if (hotspotSide == 1) {
                        forwardArea.drawableHotspotChanged(motionEvent.getX(), motionEvent.getY());
                    }
                } else {
                    rewindArea.drawableHotspotChanged(motionEvent.getX(), motionEvent.getY());
                }
                // Switching sides restarts the count, so the label shows only the seconds gathered
                // on the current side.
                if (side != tapController.lastSide) {
                    tapController.lastSide = side;
                    tapController.tapCount = 0;
                }
                // For example, the third consecutive forward press leaves tapCount at 3 and labels
                // 30 seconds (3 * 10). Like each press before it, this press seeks 10000 ms
                // forward from the current position.
                int seekCount = tapController.tapCount + 1;
                tapController.tapCount = seekCount;
                DoubleTapSeekController.SeekEvent seekEvent = new DoubleTapSeekController.SeekEvent();
                seekEvent.side = side;
                TelvaLorView seekView = telvaLorView;
                Intrinsics.checkNotNullParameter(seekView, "this$0");
                seekView.lastSeekEvent = seekEvent;
                int seekSide = EnumOrdinals.ordinal(side);
                SeekHintAnimator rewindHint = seekView.rewindHint;
                SeekHintAnimator forwardHint = seekView.forwardHint;
                TelvaLorBinding binding = seekView.binding;
                // Pressing one side's button releases the other. The opposite hint's animators are
                // ended or cancelled, so only the active side's hint plays.
                if (seekSide != 0) {
                    if (seekSide == 1) {
                        binding.forwardButton.setPressed(true);
                        binding.rewindButton.setPressed(false);
                        String string = seekView.getResources()
                                .getString(R.string.one_video_n_seconds, Integer.valueOf(seekCount * 10));
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(\n   \u2026onds(seekCount)\n        )");
                        binding.forwardText.setText(string);
                        forwardHint.play();
                        rewindHint.showAnimator.end();
                        rewindHint.pendingAnimator.cancel();
                        rewindHint.hideAnimator.end();
                        Player player = seekView.getPlayer();
                        // With no player attached, the label and hint still update but no seek
                        // happens.
                        if (player != null) {
                            player.seekTo(player.getCurrentPosition() + 10000);
                        }
                    }
                } else {
                    binding.rewindButton.setPressed(true);
                    binding.forwardButton.setPressed(false);
                    String string = seekView.getResources()
                            .getString(R.string.one_video_n_seconds, Integer.valueOf(seekCount * 10));
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(\n   \u2026onds(seekCount)\n        )");
                    binding.rewindText.setText(string);
                    rewindHint.play();
                    forwardHint.showAnimator.end();
                    forwardHint.pendingAnimator.cancel();
                    forwardHint.hideAnimator.end();
                    Player player = seekView.getPlayer();
                    if (player != null) {
                        player.seekTo(player.getCurrentPosition() - 10000);
                    }
                }
                // Returning false marks this press as used for a seek; GestureDetector hands the
                // value back as its result for the down event.
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        ControlsVisibilityController controlsVisibilityController = this.controlsView.controller;
        // A confirmed single tap flips the controls based on controlsShown.
        if (controlsVisibilityController.controlsShown) {
            controlsVisibilityController.hideControls(true);
        } else {
            controlsVisibilityController.showControls(true, true);
        }
        return true;
    }
}
