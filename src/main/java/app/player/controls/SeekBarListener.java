/*
 * Reacts to seek bar events for a SimpleControlsView. Drag start and stop switch the controls'
 * auto-hide handling and two flags, and duration and position changes update the formatted time
 * labels.
 */
package app.player.controls;

import android.content.Context;

import live.sollevel.player.presentation.controls.ControlsVisibilityController;
import live.vkplay.player.presentation.controls.SimpleControlsView;

import one.video.controls.view.seekbar.SeekBarView;

public final class SeekBarListener implements SeekBarView.Listener {
    public boolean dragging;
    public boolean resumeOnRelease;
    public final SimpleControlsView view;

    public SeekBarListener(SimpleControlsView simpleControlsView, Context context) {
        this.view = simpleControlsView;
    }

    @Override
    public final void onDragStart() {
        this.dragging = false;
        this.resumeOnRelease = false;
        // Passes true at drag start and false at drag stop, so the auto-hide update brackets the
        // whole drag.
        ControlsVisibilityController.updateAutoHide(this.view.controller, true);
    }

    @Override
    public final void onDragStop() {
        this.dragging = true;
        this.resumeOnRelease = true;
        ControlsVisibilityController.updateAutoHide(this.view.controller, false);
    }

    @Override
    public final void onDurationChanged(long durationMs) {
        SimpleControlsView simpleControlsView = this.view;
        // Milliseconds become whole seconds by integer division before formatting, so 125900 ms
        // shows as 125 seconds.
        simpleControlsView.viewHolder.durationText.setText(simpleControlsView.timeFormatter.format((int) (durationMs / 1000L)));
    }

    @Override
    public final void onPositionChanged(long positionMs) {
        SimpleControlsView simpleControlsView = this.view;
        simpleControlsView.viewHolder.positionText.setText(simpleControlsView.timeFormatter.format((int) (positionMs / 1000L)));
        // After onDragStop both flags are true. The first position update that follows clears
        // resumeOnRelease, and dragging stays true until the next onDragStart.
        if (this.dragging && this.resumeOnRelease) {
            this.resumeOnRelease = false;
        }
    }
}
