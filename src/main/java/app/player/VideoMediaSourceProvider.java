/*
 * Builds a media3 MediaSource for a VideoSource. createMediaSource first checks for the two clip
 * subclasses. It then switches on the index g_2.b gives for the source type to pick a progressive,
 * HLS, DASH, download-cache or local factory, and finally asks that factory for a source from the
 * VideoSource's uri. Branches that already hold a built source wrap it in
 * SingleMediaSourceFactory, so that last step hands it back unchanged. The public trackSelector
 * and drmProvider fields are read on every call, and the download path shares static state in
 * DownloadStorage under that class's lock.
 */
package app.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import kotlin.NoWhenBranchMatchedException;

import app.video.cache.CachedSourceDefaults;
import app.video.dash.CallbackManifestParser;
import app.video.download.DownloadStorage;
import app.video.download.DownloadTracker;
import app.video.download.HlsFactory;
import app.video.hls.CallbackPlaylistParserFactory;
import app.video.loader.SourceLoader;
import app.video.player.PlayerHolder;
import app.video.source.CachedDashVideoSource;
import app.video.source.ContinuousClipVideoSource;
import app.video.source.DiscontinuousClipVideoSource;
import app.video.source.DownloadedVideoSource;
import app.video.source.VideoSource;

import androidx.media3.datasource.DataSource;

import app.bundle.s_2;

import kotlin.jvm.internal.Intrinsics;

import constraint.g_2;

import androidx.media3.exoplayer.source.ClippingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import androidx.media3.common.MediaItem;

public final class VideoMediaSourceProvider {
    
    /**
     * The SourceLoader is stored as dataSourceFactory and is the upstream for the progressive,
     * HLS, DASH and download-cache branches.
     */
    public VideoMediaSourceProvider(Context context, VideoSource videoSource, SourceLoader sourceLoaderProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(videoSource, "videoSource");
        this.dataSourceFactory = sourceLoaderProvider;

        this.context = context;
    }

    public final Context context;
    
    public final DataSource.Factory dataSourceFactory;
    
    /**
     * Null until assigned from outside; the HLS branch uses it only when non-null, while the DASH
     * branch passes it to the manifest parser even when null.
     */
    public s_2 trackSelector;
    
    /**
     * Null until assigned from outside; when non-null, the DASH branch builds its chunk source
     * factory from it.
     */
    public androidx.media3.datasource.cache.Cache drmProvider;

    // Maps the source type to the content type passed to SingleMediaSourceFactory.
    public final static int toContentType(VideoSource mediaSource) {
        // The indexes line up with createMediaSource: index 1, the HLS branch, gives 2, and index
        // 2, the DASH branch, gives 0. Indexes 0 and 3 to 6 all give 4, and any other index throws
        // NoWhenBranchMatchedException.
        switch (g_2.b(mediaSource.type)) {
        case 1: 
            return 2;
        case 2: 
            return 0;
        case 0:
        case 3:
        case 4:
        case 5:
        case 6:
            return 4;
        default:
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Except for the shared download cache factory, every call builds a new factory, so changes to
     * the fields apply from the next call on.
     */
    public final MediaSource createMediaSource(VideoSource mediaSource) {
        MediaSource.Factory factory;
        if (mediaSource instanceof DiscontinuousClipVideoSource) {
            ((DiscontinuousClipVideoSource)mediaSource).getClass();
            MediaSource baseMediaSource = createMediaSource(null);
            // Both clip branches use start and end 0 and differ only in the fourth argument,
            // enableInitialDiscontinuity, which is true here.
            ClippingMediaSource clippingSource = new ClippingMediaSource(baseMediaSource, 0L, 0L, true, false, false);

            int contentType = toContentType(mediaSource);
            // Wrapping the prebuilt clipping source means the uri step at the end returns it
            // instead of building a source from the uri.
            factory = new SingleMediaSourceFactory(contentType, clippingSource);
        }
        else if (mediaSource instanceof ContinuousClipVideoSource) {
            ((ContinuousClipVideoSource)mediaSource).getClass();
            MediaSource baseMediaSource = createMediaSource(null);
            // Same clipping as the discontinuous branch, but with enableInitialDiscontinuity
            // false.
            ClippingMediaSource clippingSource = new ClippingMediaSource(baseMediaSource, 0L, 0L, false, false, false);

            int contentType = toContentType(mediaSource);
            factory = new SingleMediaSourceFactory(contentType, clippingSource);
        }
        else {
            switch (g_2.b(mediaSource.type)) {
            case 0: {
                DataSource.Factory factory2 = this.dataSourceFactory;
                factory = new ProgressiveMediaSource.Factory(factory2);
                break;
            }
            case 1: {
                DataSource.Factory factory2 = this.dataSourceFactory;
                androidx.media3.exoplayer.hls.HlsMediaSource.Factory hFactory = new androidx.media3.exoplayer.hls.HlsMediaSource.Factory(factory2);

                // A CallbackPlaylistParserFactory around trackSelector is installed only when
                // trackSelector was set before this call.
                if (this.trackSelector != null) {
                    hFactory.c = new CallbackPlaylistParserFactory(this.trackSelector);
                }

                factory = hFactory;
                break;
            }
            case 2: {
                if (mediaSource instanceof CachedDashVideoSource) {
                    int cacheValue = CachedSourceDefaults.value;
                    CachedDashVideoSource cachedSource = (CachedDashVideoSource) mediaSource;
                    Intrinsics.checkNotNullParameter(null, "cacheId");

                    throw null;
                }

                PlayerHolder holder = new PlayerHolder();
                holder.listener = this.drmProvider;

                CallbackManifestParser extractorsFactory = new CallbackManifestParser();
                // The parser gets a Handler on the main thread's Looper and the current
                // trackSelector, which may be null.
                extractorsFactory.handler = new Handler(Looper.getMainLooper());

                s_2 listener = this.trackSelector;
                extractorsFactory.listener = listener;

                DataSource.Factory factory2 = this.dataSourceFactory;
                Intrinsics.checkNotNullParameter(factory2, "dataSourceFactory");

                // A non-null drmProvider selects a_2.a_3, built from it, holder.config and
                // dataSourceFactory; otherwise the stock DefaultDashChunkSource.Factory is used.
                androidx.media3.exoplayer.dash.DashChunkSource.Factory factory3 = holder.listener != null 
                            ? new androidx.media3.exoplayer.dash.a_2.a_3(holder.listener, holder.config, factory2)
                            : new androidx.media3.exoplayer.dash.DefaultDashChunkSource.Factory(factory2);

                // The same dataSourceFactory fetches both the manifest and the chunks;
                // setManifestParser then puts the callback parser in place of the default.
                androidx.media3.exoplayer.dash.DashMediaSource.Factory factory4 = new androidx.media3.exoplayer.dash.DashMediaSource.Factory(factory3, factory2);
                factory4.setManifestParser(extractorsFactory);

                factory = factory4;
                break;
            }
            case 3: {
                // Unlike index 0, this progressive factory takes a new f2.a_2.a_3 instead of the
                // shared dataSourceFactory.
                f2.a_2.a_3 extractorFactory = new f2.a_2.a_3();
                factory = new ProgressiveMediaSource.Factory(extractorFactory);
                break;
            }
            case 4: {
                DownloadedVideoSource fileMediaSource = (DownloadedVideoSource) mediaSource;
                Context context = this.context;
                DataSource.Factory dataSourceFactory = this.dataSourceFactory;

                androidx.media3.datasource.cache.CacheDataSource.Factory playerConfig;
                // The cache factory is built once and kept in a static field under the class lock.
                // Concurrent callers therefore share one instance, whose upstream is the
                // dataSourceFactory of whichever provider got here first.
                synchronized(DownloadStorage.class) {
                    if(DownloadStorage.cacheDataSourceFactory == null) {
                        androidx.media3.datasource.cache.Cache compositeDrmFactory = DownloadStorage.getCache(context.getApplicationContext());
                        androidx.media3.datasource.cache.CacheDataSource.Factory cacheFactory = new androidx.media3.datasource.cache.CacheDataSource.Factory();
                        cacheFactory.setCache(compositeDrmFactory);
                        cacheFactory.setCacheWriteDataSinkFactory(DownloadStorage.cacheSinkFactory());
                        cacheFactory.setUpstreamDataSourceFactory(dataSourceFactory);
                        // This null replaces the sink set two lines above, so the shared factory
                        // reads from the cache but writes nothing new to it.
                        cacheFactory.setCacheWriteDataSinkFactory(null);
                        cacheFactory.setFlags(2);

                        DownloadStorage.cacheDataSourceFactory = cacheFactory;
                    }

                    playerConfig = DownloadStorage.cacheDataSourceFactory;
                }

                Context context2 = this.context;
                DownloadTracker tracker;
                synchronized(DownloadStorage.class) {
                    // init runs under the same lock just before tracker is read, so tracker is
                    // taken after initialization.
                    DownloadStorage.init(context2);
                    tracker = DownloadStorage.tracker;
                }

                HlsFactory hlsFactory = tracker.downloads.get(null);
                MediaItem mediaItem = hlsFactory != null 
                                ? hlsFactory.mediaItem
                                : null;

                // When a stored download supplies a MediaItem, the source is built from it through
                // the cache-backed factory with a DefaultExtractorsFactory.
                MediaSource ms = mediaItem != null 
                            ? (new DefaultMediaSourceFactory(playerConfig, new androidx.media3.extractor.DefaultExtractorsFactory())).createMediaSource(mediaItem)
                            : createMediaSource(null);

                Intrinsics.checkNotNullExpressionValue(ms, "if (mediaItem != null) {\u2026ackVideoSource)\n        }");
                int contentType2 = toContentType(fileMediaSource);
                // As with the clip branches, the built source is wrapped so the final uri step
                // returns it.
                factory = new SingleMediaSourceFactory(contentType2, ms);
                break;
            }
            case 5: {
                Context context = this.context;
                // Index 5 uses a fresh DefaultDataSource.Factory from the context rather than the
                // shared dataSourceFactory.
                androidx.media3.datasource.DefaultDataSource.Factory defaultFactory = new androidx.media3.datasource.DefaultDataSource.Factory(context);
                factory = new ProgressiveMediaSource.Factory(defaultFactory);
                break;
            }
            case 6:
                // Index 6 is always rejected with IllegalArgumentException.
                throw new IllegalArgumentException("FrameVideoSource is not supported in OneVideoExoPlayer");
            default:
                throw new NoWhenBranchMatchedException();
            }
        }
        // Every branch that did not throw ends here; for wrapped sources the MediaItem built here
        // is ignored.
        MediaSource ms = factory.createMediaSource(MediaItem.fromUri(mediaSource.uri));

        Intrinsics.checkNotNullExpressionValue(ms, "createMediaSourceFactory\u2026Item.fromUri(source.uri))");

        return ms;
    }
}
