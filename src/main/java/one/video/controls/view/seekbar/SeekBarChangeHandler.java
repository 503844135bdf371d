/*
 * Relays a SeekBarView's seek bar events to its listeners and player. A progress change updates
 * the time label and the at-start highlight, then reports the drag helper's position to every
 * listener. Touch start and stop set and clear isTracking around a drag, and only the stop seeks
 * the player to the dragged position. Each callback ends by calling getIntervals on the view.
 */
package one.video.controls.view.seekbar;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import helpers.SeekBarDragHelper;

import ui.holder.RootViewSelector;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import player.Player;

import app.tasks.LauncherAction;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarView seekBarView;

    public SeekBarChangeHandler(SeekBarView seekBarView) {
        this.seekBarView = seekBarView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        SeekBarView view = seekBarView;
        SeekBarDragHelper dragHelper = view.dragHelper;
        // The position comes from the drag helper, not from the progress argument, so the label,
        // the listeners and the final seek all use the same value.
        long position = dragHelper.getPosition();
        // With no selector, the label and highlight steps are skipped, but listeners still get the
        // position.
        RootViewSelector selector = dragHelper.viewSelector;
        if (selector != null) {
            // Position is in milliseconds, the label shows seconds.
            ((TextView) selector.label).setText(new LauncherAction(5).format((int) position / 1000));
            // The indicator and the seek bar are both marked activated only when the position is
            // exactly 0.
            boolean atStart = position == 0L;
            selector.indicator.setActivated(atStart);
            ((AppCompatSeekBar) selector.seekBar).setActivated(position == 0L);
        }
        // fromUser is not checked, so listeners hear every change, whether a drag or a change set
        // in code.
        for (SeekBarView.Listener listener : view.listeners) {
            listener.onPositionChanged(position);
        }
        view.getIntervals();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        SeekBarView view = seekBarView;
        view.isTracking = true;
        Iterator<SeekBarView.Listener> iterator = view.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onTrackingStarted();
        }
        view.getIntervals();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        SeekBarView view = seekBarView;
        Player player = view.getPlayer();
        if (player != null) {
            // The seek happens before isTracking is cleared and before listeners hear
            // onTrackingStopped; with no player, a drag only ends tracking.
            player.seekTo(view.dragHelper.getPosition());
        }
        view.isTracking = false;
        Iterator<SeekBarView.Listener> iterator = view.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onTrackingStopped();
        }
        view.getIntervals();
    }
}
