/*
 * Translates Media3 player callbacks for one ExoCastPlayer into calls on that player's
 * CompositePlayerListener, always passing the ExoCastPlayer as the source. Errors are converted
 * into a RendererPlaybackException whose code comes from PlayerErrorMap. Play/pause reporting is
 * split between two callbacks that share the player's playWhenReady snapshot: the snapshot is
 * taken on buffering and compared on ready. Media3 integer constants for states, transition and
 * discontinuity reasons are read directly or mapped through the app.mapping tables.
 */
package app.video.player;

import kotlin.collections.CollectionsKt;
import app.mapping.DiscontinuityReasonMap;
import app.mapping.ErrorSourceMap;
import app.mapping.PlayerErrorMap;
import d2.r_2;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlaybackException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import media.MediaSourceInfo;
import media.PlaybackPosition;
import model.PlayerError;
import one.video.exo.model.text.SubtitleRenderItemExo;
import player.BasePlayer;
import player.CompositePlayerListener;
import player.Player;
import playback.error.ExoPlaybackExceptionWrapper;
import playback.error.RendererPlaybackException;
import playback.error.WrappedThrowableException;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoSize;
import androidx.media3.common.MediaItem;
import x1.y_2;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

public final class PlayerListener implements androidx.media3.common.Player.Listener {
    /**
     * The player whose exoPlayer, listeners, playlist and renderer every callback reads, and whose
     * playWhenReady field onPlaybackStateChanged writes.
     */
    public final ExoCastPlayer session;

    public PlayerListener(ExoCastPlayer session) {
        this.session = session;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        ExoCastPlayer player = session;
        CompositePlayerListener listener = player.compositeListener;
        // The message and cause are copied from the Media3 error, and this is the exception handed
        // to onError at the end.
        RendererPlaybackException exception = new RendererPlaybackException(error.getMessage(), error.getCause());
        // NO_ERROR is the fallback code. For example, an error code with no entry in
        // PlayerErrorMap leaves errorCode at NO_ERROR.
        PlayerError.Code defaultCode = exception.errorCode = PlayerError.Code.NO_ERROR;
        PlayerError.Type defaultType = PlayerError.Type.UNKNOWN;
        Map codes = PlayerErrorMap.MAPPING;
        int errorCode = error.errorCode;
        PlayerError.Code code = (PlayerError.Code) codes.get(errorCode);
        exception.errorCode = code != null ? code : defaultCode;

        Map types = ErrorSourceMap.MAPPING;
        // The Media3 exception type, such as TYPE_SOURCE (0) or TYPE_UNEXPECTED (2), is mapped to
        // a PlayerError.Type that picks the branch below.
        int type = ((ExoPlaybackException) error).type;
        PlayerError.Type mappedType = (PlayerError.Type) types.get(type);
        // Branches on the mapped type's ordinal, with UNKNOWN's ordinal used when the type has no
        // mapping; an ordinal outside 0 to 2 runs no branch.
        switch ((mappedType != null ? mappedType : defaultType).ordinal()) {
            case 0: {
                // This branch expects a source error, whose cause is cast to IOException below.
                Assertions.checkState(type == 0);
                Throwable cause = error.getCause();
                // fails with NullPointerException when there is no cause
                cause.getClass();
                IOException sourceException = (IOException) cause;
                Throwable wrapper = new WrappedThrowableException(sourceException);
                Throwable wrappedCause = wrapper.getCause();
                if (wrappedCause instanceof r_2) {
                    r_2 sourceCause = (r_2) wrappedCause;
                }

                Throwable otherWrappedCause = wrapper.getCause();
                if (otherWrappedCause instanceof y_2) {
                    y_2 mediaCause = (y_2) otherWrappedCause;
                }
                break;
            }
            case 1:
                new ExoPlaybackExceptionWrapper((ExoPlaybackException) error);
                break;
            case 2: {
                // This branch expects an unexpected error, whose cause is cast to RuntimeException
                // below.
                Assertions.checkState(type == 2);
                Throwable cause = error.getCause();
                // fails with NullPointerException when there is no cause
                cause.getClass();
                RuntimeException unexpectedException = (RuntimeException) cause;
                break;
            }
        }

        // Whichever branch ran, listeners get the exception together with the item that was
        // current when the error arrived.
        listener.onError(exception, player.getCurrentItem(), player);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        ExoCastPlayer player = session;
        // Play/pause is reported here only in STATE_READY (3); changes made in other states are
        // caught by the snapshot comparison in onPlaybackStateChanged.
        if (player.exoPlayer.getPlaybackState() == 3) {
            CompositePlayerListener listener = player.compositeListener;
            if (playWhenReady) {
                listener.onPlay(player);
            } else {
                listener.onPause(player);
            }
        }

    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        ExoCastPlayer player = session;
        // Media3 states: 1 idle, 2 buffering, 3 ready, 4 ended.
        switch (state) {
            case 1:
                player.compositeListener.onIdle(player);
                return;
            case 2:
                // Snapshot used when ready arrives. For example, true is stored here, the user
                // pauses while buffering, and ready then reads false, so onPause is sent.
                player.playWhenReady = player.exoPlayer.getPlayWhenReady();
                player.compositeListener.onBuffering(player);
                return;
            case 3:
                player.compositeListener.onReady(player);
                ExoPlayer exoPlayer = player.exoPlayer;
                boolean playWhenReady = exoPlayer.getPlayWhenReady();
                if (playWhenReady != player.playWhenReady) {
                    CompositePlayerListener listener = player.compositeListener;
                    if (playWhenReady) {
                        listener.onPlay(player);
                    } else {
                        listener.onPause(player);
                    }
                }

                CueGroup currentCues = exoPlayer.getCurrentCues();
                Iterable cues = currentCues.cues;
                // Presizes the list to the cue count, or to 10 when the cues are not a Collection.
                int size = CollectionsKt.collectionSizeOrDefault(cues, 10);
                ArrayList list = new ArrayList<>(size);
                Iterator iterator = cues.iterator();

                while (iterator.hasNext()) {
                    Cue cue = (Cue) iterator.next();
                    SubtitleRenderItemExo item = new SubtitleRenderItemExo(cue);
                    list.add(item);
                }

                // Iterating the CopyOnWriteArrayList walks a snapshot, so listeners added or
                // removed during onCuesChanged do not disturb this loop.
                iterator = ((CopyOnWriteArrayList) player.renderListeners).iterator();

                while (iterator.hasNext()) {
                    ((Player.CueListener) iterator.next()).onCuesChanged();
                }
                break;
            case 4:
                player.compositeListener.onEnded(player);
        }

    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        ExoCastPlayer player = session;
        player.compositeListener.onVideoSizeChanged(player, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        session.compositeListener.onLoadingChanged(isLoading);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // Media3 reasons 1 auto, 2 seek and 3 playlist change are reported; 0 (repeat) keeps the
        // same index and is skipped.
        if (reason == 1 || reason == 2 || reason == 3) {
            ExoCastPlayer player = session;
            CompositePlayerListener listener = player.compositeListener;
            int index = player.exoPlayer.getCurrentMediaItemIndex();
            MediaSourceInfo playlist = player.playlist;
            // Indices outside the known playlist are reported as -1. For example, with a 3-item
            // playlist, index 3 or a null playlist gives -1.
            if (playlist != null && index < playlist.items.size()) {
                listener.onCurrentIndexChanged(player, index);
            } else {
                listener.onCurrentIndexChanged(player, -1);
            }
        }

    }

    @Override
    public final void onRenderedFirstFrame() {
        ExoCastPlayer player = session;
        player.compositeListener.onRenderedFirstFrame(player);
        // With a renderer set, onFirstFrame is not sent here; SurfaceCallback.onFirstFrame sends
        // it from the surface side.
        if (player.renderer == null) {
            player.compositeListener.onFirstFrame(player);
        }

    }

    @Override
    public final void onPositionDiscontinuity(androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition, int reason) {
        BasePlayer basePlayer = session;
        CompositePlayerListener listener = basePlayer.compositeListener;
        // Media3 discontinuity reasons without a mapping fall back to UNKNOWN.
        Player.PlaybackState mappedReason = DiscontinuityReasonMap.MAPPING.get(reason);

        // Each position is passed on as its media item index and position in milliseconds.
        listener.onPositionDiscontinuity(basePlayer, mappedReason == null ? Player.PlaybackState.UNKNOWN : mappedReason,
                new PlaybackPosition(oldPosition.mediaItemIndex, oldPosition.positionMs), new PlaybackPosition(newPosition.mediaItemIndex, newPosition.positionMs));
    }
}
