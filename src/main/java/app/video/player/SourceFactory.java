/*
 * Builds a media source for a given MediaSource from the owning player's context, user agent,
 * timeline tracker and position updater. A new SourceConfig, SourceLoader and
 * VideoMediaSourceProvider are created on each call, and the provider is set up with no DRM
 * provider.
 */
package app.video.player;

import android.content.Context;

import app.player.VideoMediaSourceProvider;

import app.bundle.s_2;

import loader.SourceConfig;
import loader.SourceLoader;

import media.MediaSource;

public final class SourceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExoCastPlayer session;

    public SourceFactory(ExoCastPlayer session) {
        // A Kotlin Lambda is constructed with its arity, which is 1 for this Function1.
        super(1);
        this.session = session;
    }

    @Override
    public final Object invoke(Object value) {
        MediaSource source = (MediaSource) value;
        ExoCastPlayer player = session;
        Flow timelineTracker = player.timelineTracker;
        Context context = player.context;
        String userAgent = player.userAgent;
        SourceConfig config = new SourceConfig(context, userAgent);
        s_2 positionUpdater = player.positionUpdater;
        SourceLoader loader = new SourceLoader(config, timelineTracker, positionUpdater);
        VideoMediaSourceProvider provider = new VideoMediaSourceProvider(context, source, loader);
        provider.drmProvider = null;
        // The same positionUpdater given to the loader also serves as the provider's track
        // selector.
        provider.trackSelector = positionUpdater;
        return provider.createMediaSource(source);
    }
}
