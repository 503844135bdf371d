/*
 * Turns an ExoPlayer Download into a MediaItem for the same content, copying the request's id,
 * URI, custom cache key, MIME type and stream keys onto a MediaItem.Builder. The built item is the
 * one field kept, so each instance is a fixed snapshot of the request taken at construction.
 */
package one.video.offline;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DownloadInfo {

    /**
     * Built once in the constructor; its media id is the download request's id, and being final it
     * cannot be replaced afterwards.
     */
    public final MediaItem download;

    public DownloadInfo(Download info) {
        String downloadRequestID = info.request.id;
        int status = info.state;
        State state = null;

        // Code 0 gives STATE_QUEUED and codes 2, 3, 4, 5 and 7 their matching constants; any other
        // code, such as 1 or 6, leaves state null.
        if (status != 0) {
            if (status == 7) state = State.STATE_RESTARTING;
            else if (status == 2) state = State.STATE_DOWNLOADING;
            else if (status == 3) state = State.STATE_COMPLETED;
            else if (status == 4) state = State.STATE_FAILED;
            else if (status == 5) state = State.STATE_REMOVING;
        } else {
            state = State.STATE_QUEUED;
        }

        long progress = info.getBytesDownloaded();
        if (state != State.STATE_COMPLETED) {
            float progressFraction = info.getPercentDownloaded();
        }

        DownloadRequest request = info.request;
        MediaItem.Builder versionBuilder = new MediaItem.Builder();
        String id = request.id;
        // Calling getClass() throws NullPointerException on a null id, so a request without an id
        // fails here before any builder setter runs.
        id.getClass();
        versionBuilder.setMediaId(id);
        versionBuilder.setUri(request.uri);
        versionBuilder.setCustomCacheKey(request.customCacheKey);
        versionBuilder.setMimeType(request.mimeType);
        List list = request.streamKeys;
        // The stream keys are copied into an unmodifiable list. Null and empty both become the
        // shared empty list, so later changes to request.streamKeys never reach download.
        versionBuilder.setStreamKeys(list == null || list.isEmpty() ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(list)));
        this.download = versionBuilder.build();
    }

    public enum State {
        STATE_QUEUED(0),
        STATE_DOWNLOADING(2),
        STATE_COMPLETED(3),
        STATE_FAILED(4),
        STATE_REMOVING(5),
        STATE_RESTARTING(7);

        private final int value;

        State(int value) {
            this.value = value;
        }
    }
}
