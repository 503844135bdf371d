/*
 * Handles a click on the entry at trackIndex in the playback speed list. A new choice is applied
 * through the control view with that entry's speed. Clicking the entry already selected changes
 * nothing, and the settings popup is dismissed either way.
 */
package app.animation;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

public final class TrackSelectionClickListener implements View.OnClickListener {
    public final PlayerControlView.PlaybackSpeedAdapter trackItem;
    public final int trackIndex;

    public TrackSelectionClickListener(PlayerControlView.PlaybackSpeedAdapter trackItem, int trackIndex) {
        this.trackItem = trackItem;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void onClick(View v) {
        // When it differs from the selection, trackIndex must be a valid index into
        // playbackSpeeds.
        if (this.trackIndex != this.trackItem.selectedIndex) {
            PlayerControlView.b(this.trackItem.this$0, this.trackItem.playbackSpeeds[this.trackIndex]);
        }
        this.trackItem.this$0.settingsWindow.dismiss();
    }
}
