/*
 * Relays each TrackSelectionHelper event to a CompositePlayerListener, adding the player as the
 * first argument so listeners know which player changed. ExoCastPlayer installs one as its
 * helper's listener, pairing itself with its compositeListener. Every callback is a one-line
 * pass-through with no filtering or state of its own.
 */
package app.video.player;

import kotlin.jvm.internal.Intrinsics;

import player.CompositePlayerListener;
import player.Player;

import player.exo.AudioTrackImpl;
import player.exo.TextTrackImpl;
import player.exo.TrackSelectionHelper;
import player.exo.VideoTrackImpl;

import player.tracks.VideoTrack;

public final class TrackSelectionForwarder implements TrackSelectionHelper.Listener {
    public final Player player;
    public final CompositePlayerListener listeners;

    public TrackSelectionForwarder(Player player, CompositePlayerListener listeners) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(listeners, "listeners");
        this.player = player;
        this.listeners = listeners;
    }

    @Override
    public final void onAudioTrackSelected(AudioTrackImpl audioTrack) {
        listeners.onAudioTrackSelected(player, audioTrack);
    }

    @Override
    public final void onAudioTrackUnselected(AudioTrackImpl audioTrack) {
        listeners.onAudioTrackUnselected(player, audioTrack);
    }

    @Override
    public final void onVideoTrackSelected(VideoTrackImpl videoTrack) {
        listeners.onVideoTrackSelected(player, videoTrack);
    }

    @Override
    public final void onTextTrackSelected(TextTrackImpl textTrack) {
        listeners.onTextTrackSelected(player, textTrack);
    }

    /**
     * Unlike the selection callbacks, this one takes the general VideoTrack type rather than
     * VideoTrackImpl.
     */
    @Override
    public final void onVideoTrackChanged(VideoTrack videoTrack) {
        listeners.onVideoTrackChanged(player, videoTrack);
    }
}
