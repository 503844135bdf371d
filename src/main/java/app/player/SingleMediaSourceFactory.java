/*
 * Adapts one already built MediaSource to the MediaSource.Factory interface, so code that asks a
 * factory for a source gets that fixed instance back. createMediaSource ignores the MediaItem it
 * receives. The two setters only reject null and then return this, leaving the stored source
 * unchanged.
 */
package app.player;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import kotlin.jvm.internal.Intrinsics;

public final class SingleMediaSourceFactory implements MediaSource.Factory {
    public SingleMediaSourceFactory(int contentType, MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }
    
    public final MediaSource mediaSource;

    @Override
    public final MediaSource createMediaSource(MediaItem mediaItem) {
        // Repeated calls return the same instance, not a fresh one per MediaItem.
        return this.mediaSource;
    }

    @Override
    public final MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
        Intrinsics.checkNotNullParameter(drmSessionManagerProvider, "drmSessionManagerProvider");

        return this;
    }

    @Override
    public final MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");

        return this;
    }
}
