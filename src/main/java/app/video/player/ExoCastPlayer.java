/*
 * Adapts a single ExoPlayer instance to the app's Player interface, configured once in the
 * constructor with codec-ordered track preferences, a custom renderers factory, fixed buffer sizes
 * and a media source factory that reads the current video size. Transport calls and state queries
 * go straight to exoPlayer, while track queries and selections go through TrackSelectionHelper,
 * whose events TrackSelectionForwarder relays to the composite listener. Playlists become one
 * ConcatenatingMediaSource in applyPlaylist. A PeriodSource item with a window instead queues a
 * preparation on the playlist's pendingActions, guarded by its isBusy flag, with ApplyPlaylist
 * wrapped in its completion action. Position and duration for PeriodSource items come from the
 * window's offsets rather than from ExoPlayer.
 */
package app.video.player;

import kotlin.collections.CollectionsKt;
import a2.m0_2;

import androidx.media3.exoplayer.trackselection.TrackSelector;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import app.bundle.BundleResultHandler;

import app.media2.CustomRenderersFactory;

import app.singletons.Singletons;

import app.transfer.TransferEventHub;
import app.transfer.TransferHubs;

import kotlin.NoWhenBranchMatchedException;

import app.transition.b0_2;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import app.callback.i1_2;
import androidx.media3.exoplayer.ExoPlayer;
import app.callback.l1_2;
import app.callback.p_2;
import app.callback.q1_2;
import app.callback.q_2;
import app.callback.r_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import player.BasePlayer;
import player.CompositeMediaSourceListener;
import player.CompositePlayerListener;
import player.Player;
import player.VideoFormat;

import player.analytics.AnalyticsHelper;

import player.codec.CodecFlags;
import player.codec.CodecSupport;
import player.codec.UserAgents;

import player.exo.AudioTrackImpl;
import player.exo.TextTrackImpl;
import player.exo.TrackSelectionHelper;
import player.exo.VideoTrackImpl;

import player.exo.selection.MediaSourceFactory;
import player.exo.selection.SourceOptions;

import player.media.Resolution;

import player.source.AdSource;
import player.source.MediaSource;
import player.source.PeriodSource;
import player.source.PeriodWindow;
import player.source.PlaybackPosition;
import player.source.Playlist;
import player.source.PlaylistSource;

import player.tracks.AudioTrack;
import player.tracks.TextTrack;
import player.tracks.VideoTrack;

import player.view.SurfaceHolder;

import androidx.media3.exoplayer.source.ConcatenatingMediaSource;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import x1.e0_2;
import x1.j0_2;
import androidx.media3.common.TrackSelectionParameters;

public final class ExoCastPlayer extends BasePlayer implements Player {
    /**
     * getPlaybackSpeeds returns this array itself, so the eight values from 0.25 to 2.0 in 0.25
     * steps are shared by every caller.
     */
    @Deprecated
    public static final float[] PLAYBACK_SPEEDS = {0.25F, 0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 1.75F, 2.0F};
    /**
     * Set only in applyPlaylist, to the inverse of startPaused; play and pause change exoPlayer
     * but not this field.
     */
    public boolean playWhenReady;
    public final Context context;
    public final String userAgent;
    public final TrackSelectionHelper trackSelector;
    public final ExoPlayer exoPlayer;
    /**
     * Holds the app-side mode value, not ExoPlayer's; setRepeatMode maps 1, 2 and 3 to player
     * modes 0, 1 and 2.
     */
    public int repeatMode;
    public final ExoPlaylist.Factory playlistFactory;
    public final PlayerEventForwarder eventForwarder;
    public final BundleResultHandler resultHandler;

    public ExoCastPlayer(Context context, boolean enabled) {
        super(enabled);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        String agent = UserAgents.getUserAgent(context);
        Intrinsics.checkNotNullExpressionValue(agent, "getUserAgent(context)");
        this.userAgent = agent;
        // The supplier reads videoSize each time it is invoked, so the media source options see
        // the size current when they call it rather than the size at construction.
        VideoSizeSupplier videoSizeProvider = new VideoSizeSupplier(this);
        fh.b_2 videoTypes = new fh.b_2<>();
        // Codec order sets preference: AV1 comes first when the flag forces it or the device
        // decodes it, then VP9 if supported, and AVC is always added last; e.g. a device with VP9
        // but no AV1 and the flag off yields [vp9, avc].
        if ((Boolean) CodecFlags.forceAv1.getValue() || CodecSupport.isSupported(context, "video/av01", false)) {
            videoTypes.add("video/av01");
        }
        if (CodecSupport.isSupported(context, "video/x-vnd.on2.vp9", false)) {
            videoTypes.add("video/x-vnd.on2.vp9");
        }
        videoTypes.add("video/avc");
        fh.b_2 preferredVideoTypes = ra.a_2.h(videoTypes);
        // Opus is listed only when supported; the two AAC/MP4 types are always added, so the audio
        // list is never empty.
        fh.b_2 audioTypes = new fh.b_2<>();
        if (CodecSupport.isSupported(context, "audio/opus", false)) {
            audioTypes.add("audio/opus");
        }
        audioTypes.add("audio/mp4a-latm");
        audioTypes.add("audio/mp4");
        fh.b_2 preferredAudioTypes = ra.a_2.h(audioTypes);
        DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(context);
        String[] videoMimeTypes = (String[]) preferredVideoTypes.toArray(new String[0]);
        // Arrays.copyOf hands the builder a fresh array equal to the converted one; in
        // DefaultTrackSelector earlier entries in the preferred MIME lists take priority.
        parametersBuilder.setPreferredVideoMimeTypes((String[]) Arrays.copyOf(videoMimeTypes, videoMimeTypes.length));
        String[] audioMimeTypes = (String[]) preferredAudioTypes.toArray(new String[0]);
        parametersBuilder.setPreferredAudioMimeTypes((String[]) Arrays.copyOf(audioMimeTypes, audioMimeTypes.length));
        DefaultTrackSelector.Parameters trackSelectorParams = parametersBuilder.build();
        SourceOptions.MediaSourceOptions mediaSourceOptions = new SourceOptions.MediaSourceOptions(videoSizeProvider);
        // The same parameters and options feed the MediaSourceFactory, which is also passed to the
        // player builder below, so track selection and source creation share one configuration.
        MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(context, trackSelectorParams, mediaSourceOptions);
        TrackSelectionHelper selectionHelper = new TrackSelectionHelper(context, mediaSourceFactory);
        CompositePlayerListener listeners = compositeListener;
        // Track selection events are relayed to compositeListener with this player as the source.
        selectionHelper.listener = new TrackSelectionForwarder(this, listeners);
        this.trackSelector = selectionHelper;
        CompositeMediaSourceListener sourceListeners = mediaSourceListeners;
        TransferListenerAdapter transferListener = new TransferListenerAdapter(this, sourceListeners);
        AnalyticsHelper analyticsHelper = new AnalyticsHelper();
        // The adapter built over mediaSourceListeners is registered on the context's shared hub,
        // and that same hub is later handed to the player builder.
        TransferEventHub transferHub = (TransferEventHub) TransferHubs.provider.get(context);
        transferHub.listeners.add(transferListener);
        PlayerListener playerListener = new PlayerListener(this);
        MediaLoadEventForwarder mediaLoadEventForwarder = new MediaLoadEventForwarder(this);
        ArrayList customListeners = new ArrayList<>();
        // AnalyticsHelper is the only custom listener passed to the renderers factory.
        customListeners.add(analyticsHelper);
        DefaultRenderersFactory renderersFactory = new CustomRenderersFactory(context, customListeners);
        // Decoder fallback lets media3 try another decoder when the first one fails to initialise.
        renderersFactory.setEnableDecoderFallback(true);
        q_2 renderersProvider = new q_2(1, renderersFactory);
        r_2 contextProvider = new r_2(1, context);
        h2.m_2.b_2 playerBuilder = new h2.m_2.b_2(context, renderersProvider, contextProvider);
        b0_2.n(!playerBuilder.t);
        playerBuilder.e = new r_2(0, mediaSourceFactory);
        b0_2.n(!playerBuilder.t);
        playerBuilder.g = new q_2(0, transferHub);
        // The five checks pair each buffer setting with the bound named in its labels: 2500 and
        // 5000 against 0, both against minBufferMs 50000, and maxBufferMs 50000 against
        // minBufferMs 50000.
        h2.i_2.l(2500, 0, "bufferForPlaybackMs", "0");
        h2.i_2.l(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        h2.i_2.l(50000, 2500, "minBufferMs", "bufferForPlaybackMs");
        h2.i_2.l(50000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        h2.i_2.l(50000, 50000, "maxBufferMs", "minBufferMs");
        b3.f_2 allocator = new b3.f_2();
        // The load control is built from those same values: 50000 for both minimum and maximum
        // buffer, 2500 to start playback and 5000 after a rebuffer.
        h2.i_2 loadControl = new h2.i_2(allocator, 50000, 50000, 2500, 5000);
        b0_2.n(!playerBuilder.t);
        playerBuilder.f = new p_2(1, loadControl);
        b0_2.n(!playerBuilder.t);
        // t is raised only after every builder field is set; each assignment above is preceded by
        // the same check on it.
        playerBuilder.t = true;
        k0_2 player = new k0_2(playerBuilder);
        q1_2 seekParameters = q1_2.c;
        player.E0();
        if (seekParameters == null) {
            seekParameters = q1_2.d;
        }
        // The new value is stored and sent on only when it differs from the current one, so an
        // unchanged setting posts nothing.
        if (!player.K.equals(seekParameters)) {
            player.K = seekParameters;
            player.k.A.j(5, seekParameters).b();
        }
        player.addListener(playerListener);
        player.addAnalyticsListener(mediaLoadEventForwarder);
        player.addListener(trackSelector);
        e0_2 priorityTaskManager = Singletons.instance;
        player.E0();
        // Keep the priority task registration in step with the player's loading state
        if (!m0_2.a(player.e0, priorityTaskManager)) {
            // f0 records whether a registration with e0 is held; it is released on the old manager
            // before switching, and taken on the new one only when that one is non-null and i0.g
            // holds.
            if (player.f0) {
                e0_2 previousManager = player.e0;
                previousManager.d(0);
            }
            if (priorityTaskManager != null) {
                player.E0();
                if (player.i0.g) {
                    priorityTaskManager.a(0);
                    player.f0 = true;
                } else {
                    player.f0 = false;
                }
            } else {
                player.f0 = false;
            }
            player.e0 = priorityTaskManager;
        }
        SurfaceHolder renderer = this.renderer;
        // Skipped when no renderer is attached yet; callbacks are posted on a Handler for the
        // player's application looper, the thread ExoPlayer expects calls on.
        if (renderer != null) {
            RendererCallback rendererCallback = new RendererCallback(player, this);
            Looper applicationLooper = player.getApplicationLooper();
            renderer.addCallback(this, rendererCallback, new Handler(applicationLooper));
        }
        exoPlayer = player;
        // 1 is the app-side value setRepeatMode maps to player mode 0, so the field starts in step
        // with ExoPlayer's default repeat mode of off.
        repeatMode = 1;
        MediaSourceConverter sourceConverter = new MediaSourceConverter(this);
        playlistFactory = new ExoPlaylist.Factory(sourceConverter);
        this.eventForwarder = new PlayerEventForwarder(this);
        resultHandler = new BundleResultHandler(20, this);
    }

    @Override
    public final long getBufferedPosition() {
        return exoPlayer.getBufferedPosition();
    }

    @Override
    public final AudioTrack getAudioTrack() {
        return trackSelector.selectedAudioTrack;
    }

    @Override
    public final void clearVideoOverrides() {
        TrackSelectionHelper helper = this.trackSelector;
        // Only acts while overrides are enabled; clears video-type (2) overrides and re-applies
        // the helper's stored maxVideoBitrate, which trySelectVideoTrack raises to
        // Integer.MAX_VALUE.
        if (helper.overridesEnabled) {
            TrackSelector selector = helper.trackSelector;
            selector.setParameters(selector.getParameters().buildUpon().clearOverridesOfType(2).setMaxVideoBitrate(helper.maxVideoBitrate).build());
        }
    }

    @Override
    public final boolean isIdle() {
        // ExoPlayer states: 1 idle, 2 buffering, 3 ready, 4 ended; isIdle and isNotIdle are exact
        // opposites.
        return exoPlayer.getPlaybackState() == 1;
    }

    @Override
    public final boolean isNotIdle() {
        return exoPlayer.getPlaybackState() != 1;
    }

    @Override
    public final void selectVideoTrack(VideoTrack videoTrack) {
        Intrinsics.checkNotNullParameter(videoTrack, "videoTrack");
        MediaSource source = getCurrentItem();
        if (source != null) {
            // Ads pass a null source, which is never a PlaylistSource, so selection goes through
            // the track helper instead of switching playlist variants.
            if ((source instanceof AdSource ? (AdSource) source : null) != null) {
                trySelectVideoTrack(null, videoTrack);
            } else {
                trySelectVideoTrack(source, videoTrack);
            }
        }
    }

    @Override
    public final float[] getPlaybackSpeeds() {
        return PLAYBACK_SPEEDS;
    }

    @Override
    public final long getDuration() {
        MediaSource source = getCurrentItem();
        boolean isPeriod = source instanceof PeriodSource;
        long fallback = 0L;
        // A PeriodSource reports the negated window.startUs, e.g. startUs -120000 gives 120000,
        // and 0 without a window; other items use ExoPlayer's duration, with C.TIME_UNSET
        // (-9223372036854775807) mapped to 0.
        if (isPeriod) {
            PeriodWindow window = ((PeriodSource) source).window;
            return window != null ? -window.startUs : fallback;
        }
        ExoPlayer player = exoPlayer;
        return player.getDuration() != -9223372036854775807L ? player.getDuration() : fallback;
    }

    @Override
    public final boolean isBuffering() {
        return exoPlayer.getPlaybackState() == 2;
    }

    @Override
    public final VideoTrack getVideoTrack() {
        return trackSelector.currentVideoTrack;
    }

    public final ArrayList videoTracksOf(MediaSource source) {
        ArrayList list;
        // For a PlaylistSource each variant becomes a synthetic VideoTrack carrying only width and
        // height, other format fields left at -1 or null; otherwise the helper's own list is
        // returned, not a copy.
        if (source instanceof PlaylistSource) {
            Iterable variants = ((PlaylistSource) source).variants;
            // Presizes to the variant count when variants is a Collection, else to 10.
            int size = CollectionsKt.collectionSizeOrDefault(variants, 10);
            list = new ArrayList<>(size);
            for (PlaylistSource.Variant variant : (Iterable<PlaylistSource.Variant>) variants) {
                Resolution resolution = variant.resolution;
                int width = resolution.width;
                int height = resolution.height;
                VideoFormat format = new VideoFormat(null, null, null, -1, null, width, height, -1.0F, 0, -1, null);
                list.add(new VideoTrack(format));
            }
        } else {
            list = trackSelector.videoTracks;
        }
        return list;
    }

    public final boolean trySelectVideoTrack(MediaSource source, VideoTrack videoTrack) {
        boolean isPlaylist = source instanceof PlaylistSource;
        boolean selected = false;
        if (isPlaylist) {
            PlaylistSource playlistSource = (PlaylistSource) source;
            Iterator<PlaylistSource.Variant> iterator = playlistSource.variants.iterator();
            while (iterator.hasNext()) {
                Resolution resolution = iterator.next().resolution;
                // Matching is by reference, so the track's data must be the very Resolution object
                // held in the variant, not an equal one.
                if (resolution == videoTrack.data) {
                    float speed = playbackSpeed;
                    // Selecting a variant reloads a one-item playlist pinned to that resolution at
                    // window 0 and the current position, keeping the paused state and re-applying
                    // the speed read before the reload.
                    PlaylistSource updatedSource = new PlaylistSource(playlistSource.variants, resolution);
                    long position = getCurrentPosition();
                    boolean startPaused = !exoPlayer.getPlayWhenReady();
                    setPlaylist(new Playlist((Iterable) CollectionsKt.listOf(updatedSource)), new PlaybackPosition(0, position), startPaused);
                    setPlaybackSpeed(speed);
                    return true;
                }
            }
        } else {
            TrackSelectionHelper helper = this.trackSelector;
            Intrinsics.checkNotNullParameter(videoTrack, "track");
            // Only VideoTrackImpl instances present in the helper's list are accepted; anything
            // else leaves selected false.
            if (videoTrack instanceof VideoTrackImpl && helper.videoTracks.contains(videoTrack)) {
                // The bitrate cap is lifted to Integer.MAX_VALUE so it cannot exclude the
                // overridden track; clearVideoOverrides later re-applies this same stored value.
                helper.maxVideoBitrate = Integer.MAX_VALUE;
                TrackSelector selector = helper.trackSelector;
                TrackSelectionParameters.Builder builder = selector.getParameters().buildUpon();
                Intrinsics.checkNotNullExpressionValue(builder, "trackSelector.parameters.buildUpon()");
                selector.setParameters(TrackSelectionHelper.applyTrackOverride(builder, ((VideoTrackImpl) videoTrack).index).setMaxVideoBitrate(helper.maxVideoBitrate).build());
                selected = true;
            }
        }
        return selected;
    }

    public final void loadPlaylist(PlaybackPosition startAt, boolean startPaused) {
        ExoPlaylist playlist = this.playlist;
        // Without a playlist there is nothing to load and the call is ignored.
        if (playlist == null) {
            return;
        }
        int windowIndex = startAt.windowIndex;
        MediaSource source = playlist.getAt(windowIndex);
        // Only a PeriodSource with a window whose offsetBy yields a source takes the queued path;
        // every other case falls through to applyPlaylist at startAt.
        if (source instanceof PeriodSource) {
            PeriodWindow window = ((PeriodSource) source).window;
            if (window != null) {
                // The window is shifted by minus startUs, e.g. startAt (2, 5000) gives
                // offsetBy(-5000), and ApplyPlaylist later applies the playlist at position 0 of
                // window 2.
                PeriodSource shiftedSource = window.offsetBy(-startAt.startUs);
                if (shiftedSource != null) {
                    this.exoPlayer.stop();
                    // Applies the playlist from the start of the window once the period is prepared
                    final class ApplyPlaylist extends Lambda implements Function0 {
                        public ApplyPlaylist() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            PlaybackPosition position = new PlaybackPosition(startAt.windowIndex, 0L);
                            boolean paused = startPaused;
                            ExoCastPlayer.this.applyPlaylist(playlist, position, paused);
                            return Unit.INSTANCE;
                        }
                    }
                    ApplyPlaylist applyAction = new ApplyPlaylist();
                    CompletionAction completionAction = new CompletionAction(applyAction, playlist);
                    PeriodPreparation preparation = new PeriodPreparation(playlist, windowIndex, shiftedSource, completionAction);
                    LinkedList<Function0<Unit>> pendingActions = playlist.pendingActions;
                    pendingActions.addLast(preparation);
                    // The queue runs one action at a time: isBusy is set before the head is popped
                    // and invoked, so while it stays set, new entries only wait in pendingActions.
                    if (!pendingActions.isEmpty() && !playlist.isBusy) {
                        playlist.isBusy = true;
                        pendingActions.pop().invoke();
                    }
                    return;
                }
            }
        }
        applyPlaylist(playlist, startAt, startPaused);
    }

    public final void applyPlaylist(ExoPlaylist playlist, PlaybackPosition startAt, boolean startPaused) {
        // An empty playlist builds no source, so nothing below runs: the player is neither given
        // media nor prepared.
        int size = playlist.sources.size();
        ConcatenatingMediaSource concatenatingSource = null;
        if (size != 0) {
            concatenatingSource = new ConcatenatingMediaSource();
            // Children are appended in playlist order, each at the current size, so ExoPlayer item
            // indices match playlist indices, which getCurrentItem relies on.
            for (MediaSource source : (ArrayList<MediaSource>) playlist.sources) {
                androidx.media3.exoplayer.source.MediaSource mediaSource = playlist.converter.toMediaSource(source);
                synchronized (concatenatingSource) {
                    int index = concatenatingSource.getSize();
                    synchronized (concatenatingSource) {
                        concatenatingSource.addMediaSource(index, mediaSource);
                    }
                }
            }
            playlist.concatenatingSource = concatenatingSource;
        }
        if (concatenatingSource != null) {
            // Speed is reset to 1.0 and listeners told of the new playlist before the media is
            // set.
            setPlaybackSpeed(1.0F);
            compositeListener.onPlaylistUpdated(this);
            ExoPlayer player = exoPlayer;
            List mediaSources = CollectionsKt.listOf(concatenatingSource);
            int windowIndex = startAt.windowIndex;
            long startUs = startAt.startUs;
            player.setMediaSources(mediaSources, windowIndex, startUs);
            // The field mirrors the playWhenReady handed to ExoPlayer, the inverse of startPaused.
            boolean playWhenReady = this.playWhenReady = !startPaused;
            exoPlayer.setPlayWhenReady(playWhenReady);
            exoPlayer.prepare();
            SurfaceHolder renderer = this.renderer;
            if (renderer != null) {
                renderer.notifyChanged(this);
            }
        }
    }

    @Override
    public final void prepare() {
        exoPlayer.prepare();
    }

    @Override
    public final void pause() {
        exoPlayer.setPlayWhenReady(false);
    }

    @Override
    public final boolean isEnded() {
        return exoPlayer.getPlaybackState() == 4;
    }

    @Override
    public final boolean isReady() {
        return exoPlayer.getPlaybackState() == 3;
    }

    @Override
    public final void seekTo(long positionMs) {
        ExoPlayer player = exoPlayer;
        // target always uses the current item index, so seeks stay within the playing item.
        int windowIndex = player.getCurrentMediaItemIndex();
        PlaybackPosition target = new PlaybackPosition(windowIndex, positionMs);
        ExoPlaylist playlist = this.playlist;
        // With no playlist or no item at the current index the seek is ignored.
        if (playlist != null) {
            MediaSource source = playlist.getAt(windowIndex);
            if (source != null) {
                int currentIndex = player.getCurrentMediaItemIndex();
                MediaSource currentSource = playlist.getAt(currentIndex);
                if (currentIndex != windowIndex && currentSource instanceof PeriodSource) {
                    PeriodWindow window = ((PeriodSource) currentSource).window;
                    if (window != null) {
                        PeriodSource shiftedSource = window.offsetBy(0L);
                        if (shiftedSource != null) {
                            CompletionAction completionAction = new CompletionAction(null, playlist);
                            PeriodPreparation preparation = new PeriodPreparation(playlist, currentIndex, shiftedSource, completionAction);
                            LinkedList<Function0<Unit>> pendingActions = playlist.pendingActions;
                            pendingActions.addLast(preparation);
                            if (!pendingActions.isEmpty() && !playlist.isBusy) {
                                playlist.isBusy = true;
                                pendingActions.pop().invoke();
                            }
                        }
                    }
                }
                // PeriodSource items seek by reloading the playlist unpaused at target, only when
                // target differs from the current position; from uses index -1 when the index is
                // outside the playlist, and onSeekStarted with reason SEEK follows the reload.
                if (source instanceof PeriodSource) {
                    int index = player.getCurrentMediaItemIndex();
                    Playlist current = this.playlist;
                    int validIndex = current == null || index >= current.sources.size() ? -1 : index;
                    long position = getCurrentPosition();
                    PlaybackPosition from = new PlaybackPosition(validIndex, position);
                    if (!Intrinsics.areEqual(target, from)) {
                        loadPlaylist(target, false);
                        Player.PositionChangeReason reason = Player.PositionChangeReason.SEEK;
                        compositeListener.onSeekStarted(this, reason, from, target);
                    }
                } else {
                    // Other items seek directly in ExoPlayer.
                    player.seekTo(windowIndex, positionMs);
                }
            }
        }
    }

    @Override
    public final List<AudioTrack> getAudioTracks() {
        return trackSelector.audioTracks;
    }

    @Override
    public final void setVolume(float volume) {
        ExoPlayer player = exoPlayer;
        player.setVolume(volume);
    }

    @Override
    public final List<TextTrack> getTextTracks() {
        return trackSelector.textTracks;
    }

    @Override
    public final boolean isPlayingAd() {
        return exoPlayer.isPlayingAd();
    }

    @Override
    public final long getCurrentPosition() {
        MediaSource source = getCurrentItem();
        boolean isPeriod = source instanceof PeriodSource;
        long fallback = 0L;
        if (isPeriod) {
            PeriodWindow window = ((PeriodSource) source).window;
            // For a PeriodSource the position is the negated window.endUs, 0 without a window;
            // otherwise ExoPlayer's position is returned only while its duration is known, else 0.
            return window != null ? -window.endUs : fallback;
        }
        ExoPlayer player = exoPlayer;
        return player.getDuration() != -9223372036854775807L ? player.getCurrentPosition() : fallback;
    }

    @Override
    public final TextTrack getTextTrack() {
        return trackSelector.selectedTextTrack;
    }

    @Override
    public final List<VideoTrack> getVideoTracks() {
        MediaSource source = getCurrentItem();
        List list;
        if (source != null) {
            // For ads, videoTracksOf(null) returns the helper's list and only a null result falls
            // back to the item itself; non-ad items use videoTracksOf(source), and a null result
            // falls to the interface default.
            if ((source instanceof AdSource ? (AdSource) source : null) == null || (list = videoTracksOf(null)) == null) {
                list = videoTracksOf(source);
            }
            if (list != null) {
                return list;
            }
        }
        list = Player.super.getVideoTracks();
        return list;
    }

    @Override
    public final void disableTextTrack() {
        TrackSelector selector = trackSelector.trackSelector;
        // Clears text (type 3) overrides and disables the text type; selectTextTrack turns it back
        // on.
        selector.setParameters(selector.getParameters().buildUpon().clearOverridesOfType(3).setTrackTypeDisabled(3, true).build());
    }

    @Override
    public final boolean getPlayWhenReady() {
        return exoPlayer.getPlayWhenReady();
    }

    @Override
    public final void setRepeatMode(int repeatMode) {
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            // Mapping: 1 to 0, 2 to 1, 3 to 2, ExoPlayer's off, one and all; 0 throws
            // NullPointerException and any other value NoWhenBranchMatchedException, while an
            // unchanged value skips the call entirely.
            if (repeatMode == 0) {
                throw null;
            }
            int playerRepeatMode = 1;
            int ordinal = repeatMode - 1;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    playerRepeatMode = 2;
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            } else {
                playerRepeatMode = 0;
            }
            exoPlayer.setRepeatMode(playerRepeatMode);
        }
    }

    @Override
    public final void selectAudioTrack(AudioTrack audioTrack) {
        Intrinsics.checkNotNullParameter(audioTrack, "audioTrack");
        TrackSelectionHelper helper = this.trackSelector;
        // Accepts only AudioTrackImpl instances in the helper's list; any other track is ignored
        // without error.
        if (audioTrack instanceof AudioTrackImpl && helper.audioTracks.contains(audioTrack)) {
            TrackSelector selector = helper.trackSelector;
            TrackSelectionParameters.Builder builder = selector.getParameters().buildUpon();
            Intrinsics.checkNotNullExpressionValue(builder, "trackSelector.parameters.buildUpon()");
            selector.setParameters(TrackSelectionHelper.applyTrackOverride(builder, ((AudioTrackImpl) audioTrack).index).h().build());
        }
    }

    @Override
    public final void play() {
        exoPlayer.setPlayWhenReady(true);
    }

    @Override
    public final void stop() {
        // Clearing the playlist first makes getCurrentItem return null from here on.
        playlist = null;
        ExoPlayer player = exoPlayer;
        player.stop();
        player.E0();
        // Remove every media item from the player and mask the resulting timeline
        ArrayList holders = player.o;
        int size = holders.size();
        // removeCount always equals size here, so every entry of holders is removed.
        int removeCount = Math.min(Integer.MAX_VALUE, size);
        if (size > 0 && removeCount != 0) {
            i1_2 playbackInfo = player.i0;
            int currentIndex = player.k0(playbackInfo);
            long currentPosition = player.i0(playbackInfo);
            int holderCount = holders.size();
            player.G++;
            // Removal runs from the last index down so each remaining index stays valid while
            // removing.
            for (int i = removeCount - 1; i >= 0; i--) {
                holders.remove(i);
            }
            w2.m0_2 shuffleOrder = player.L;
            int becameEmpty = 0;
            player.L = shuffleOrder.a(0, removeCount);
            l1_2 playlistTimeline = new l1_2(holders, player.L);
            j0_2 oldTimeline = playbackInfo.a;
            j0_2 newTimeline;
            Pair pair;
            // When neither timeline passes q(), the old period is kept if the new timeline still
            // has it, else a period found by G, else index -1 with C.TIME_UNSET; otherwise
            // currentIndex and currentPosition are kept unless only the new timeline passes q(),
            // which also gives -1 and C.TIME_UNSET.
            if (!oldTimeline.q() && !playlistTimeline.q()) {
                pair = oldTimeline.j(player.a, player.n, currentIndex, m0_2.Q(currentPosition));
                Object first = pair.first;
                if (playlistTimeline.b(first) != -1) {
                    newTimeline = playlistTimeline;
                } else {
                    Object periodUid = h2.n0_2.G(player.a, player.n, player.E, player.F, first, oldTimeline, playlistTimeline);
                    if (periodUid != null) {
                        j0_2.b_2 period = player.n;
                        playlistTimeline.h(periodUid, period);
                        int periodWindowIndex = period.c;
                        j0_2.c_2 window = player.a;
                        playlistTimeline.n(periodWindowIndex, window, 0L);
                        pair = player.p0(playlistTimeline, periodWindowIndex, m0_2.e0(window.m));
                    } else {
                        pair = player.p0(playlistTimeline, -1, -9223372036854775807L);
                    }
                    newTimeline = playlistTimeline;
                }
            } else {
                newTimeline = playlistTimeline;
                int unsetIndex = -1;
                if (!oldTimeline.q() && newTimeline.q()) {
                    becameEmpty = 1;
                }
                pair = player.p0(newTimeline, becameEmpty == 0 ? currentIndex : unsetIndex, becameEmpty != 0 ? -9223372036854775807L : currentPosition);
            }
            i1_2 maskedInfo = player.o0(playbackInfo, newTimeline, pair);
            int playbackState = maskedInfo.e;
            // State is forced to 4, the value isEnded treats as ended, only when it was neither 1
            // nor 4, every holder was removed and currentIndex is at or beyond maskedInfo.a.p().
            i1_2 newInfo = playbackState != 1 && playbackState != 4 && removeCount > 0 && removeCount == holderCount && currentIndex >= maskedInfo.a.p() ? maskedInfo.g(4) : maskedInfo;
            w2.m0_2 newShuffleOrder = player.L;
            player.k.A.k(newShuffleOrder, removeCount).b();
            player.B0(newInfo, 0, 1, !newInfo.b.a.equals(player.i0.b.a), 4, player.j0(newInfo), -1, false);
        }
        // The renderer is notified even when there was nothing to remove.
        SurfaceHolder renderer = this.renderer;
        if (renderer != null) {
            renderer.notifyChanged(this);
        }
    }

    @Override
    public final MediaSource getCurrentItem() {
        Playlist playlist = this.playlist;
        // Maps ExoPlayer's current item index into the playlist; null when there is no playlist.
        return playlist != null ? playlist.getAt(exoPlayer.getCurrentMediaItemIndex()) : null;
    }

    @Override
    public final VideoTrack getSelectedVideoTrack() {
        return trackSelector.selectedVideoTrack;
    }

    @Override
    public final void selectTextTrack(TextTrack textTrack) {
        Intrinsics.checkNotNullParameter(textTrack, "textTrack");
        TrackSelectionHelper helper = this.trackSelector;
        if (textTrack instanceof TextTrackImpl && helper.textTracks.contains(textTrack)) {
            TrackSelector selector = helper.trackSelector;
            TrackSelectionParameters.Builder builder = selector.getParameters().buildUpon();
            Intrinsics.checkNotNullExpressionValue(builder, "trackSelector.parameters.buildUpon()");
            // Accepted only for TextTrackImpl instances in the helper's list; the override also
            // re-enables the text type that disableTextTrack turns off.
            selector.setParameters(TrackSelectionHelper.applyTrackOverride(builder, ((TextTrackImpl) textTrack).index).setTrackTypeDisabled(3, false).build());
        }
    }

    @Override
    public final boolean hasVideoOverrides() {
        // Reports the same flag that gates clearVideoOverrides.
        return trackSelector.overridesEnabled;
    }
}
