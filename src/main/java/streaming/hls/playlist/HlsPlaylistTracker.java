/*
 * Contract for an object that, once started with a URI, tracks the multivariant playlist and
 * snapshots of media playlists by URL, tells registered listeners about changes and load errors,
 * can refresh or exclude a media playlist, and reports whether the stream is live. Two IOException
 * subclasses name the stuck and reset cases.
 */
package streaming.hls.playlist;

import android.net.Uri;

import b3.j_2;

import java.io.IOException;

import w2.b0_2;

public interface HlsPlaylistTracker {

    interface PlaylistEventListener {

        void onPlaylistChanged();

        boolean onLoadError(
                Uri url, j_2.c_2 loadErrorInfo, boolean forceRetry);
    }

    interface PlaylistTrackerTag {}

    final class PlaylistStuckException extends IOException {}

    final class PlaylistResetException extends IOException {}

    void start(Uri uri, b0_2.a_2 eventDispatcher, PlaylistTrackerTag listener);

    void stop();

    void addListener(PlaylistEventListener listener);

    void removeListener(PlaylistEventListener listener);

    HlsMultivariantPlaylist getMultivariantPlaylist();

    HlsMediaPlaylist getPlaylistSnapshot(Uri url, boolean isForPlayback);

    long getInitialStartTimeUs();

    boolean isSnapshotValid(Uri url);

    void maybeThrowPrimaryPlaylistRefreshError();

    void maybeThrowPlaylistRefreshError(Uri url);

    void refreshPlaylist(Uri mediaPlaylistUrl);

    boolean excludeMediaPlaylist(Uri url, long exclusionDurationMs);

    boolean isLive();
}
