/*
 * Translates media load analytics callbacks into calls on the owning ExoCastPlayer's
 * loadListeners, with the player passed as the event origin. Each load callback converts the
 * event's request into the player's DataSpec type through AnalyticsEventFactory. It also turns the
 * numeric data type into a Player.DataType through PlaybackStateMap. The eventTime argument is
 * only checked for null and is never forwarded.
 */
package app.video.player;

import analytics.events.AnalyticsEventListener;

import androidx.media3.common.Format;

import app.mapping.PlaybackStateMap;

import kotlinx.collections.immutable.PersistentMap;

import datasource.DataRequest;

import formats.FormatMapper;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import mediasource.LoadData;
import mediasource.LoadInfo;

import player.CompositeLoadListener;
import player.DataSpec;
import player.MediaFormat;
import player.Player;

import reflect.cache.AnalyticsEventFactory;

public final class MediaLoadEventForwarder implements AnalyticsEventListener {
    public final ExoCastPlayer owner;

    public MediaLoadEventForwarder(ExoCastPlayer exoCastPlayer) {
        this.owner = exoCastPlayer;
    }

    @Override
    public final void onLoadStarted(AnalyticsEventListener.EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData) {
        // A null argument is rejected here, before anything is forwarded.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        ExoCastPlayer exoCastPlayer = this.owner;
        CompositeLoadListener compositeLoadListener = exoCastPlayer.loadListeners;
        DataRequest dataSpec = loadEventInfo.dataSpec;
        // A null dataSpec on the event fails here rather than inside the conversion.
        Intrinsics.checkNotNullExpressionValue(dataSpec, "loadEventInfo.dataSpec");
        DataSpec dataSpec2 = AnalyticsEventFactory.toDataSpec(dataSpec);
        long bytesLoaded = loadEventInfo.bytesLoaded;
        long loadDurationMs = loadEventInfo.loadDurationMs;
        PersistentMap<Integer, Player.DataType> persistentMap = PlaybackStateMap.playerStateMap;
        // A data type missing from the map becomes UNKNOWN, so listeners always get a non-null
        // type; the cancel and error callbacks use the same fallback.
        Player.DataType playerState = PlaybackStateMap.playerStateMap.get(mediaLoadData.dataType);
        if (playerState == null) {
            playerState = Player.DataType.UNKNOWN;
        }
        // Forwards the byte count and duration exactly as the LoadInfo reports them, without
        // conversion.
        compositeLoadListener.onLoadStarted(exoCastPlayer, dataSpec2, bytesLoaded, loadDurationMs, playerState);
    }

    @Override
    public final void onLoadCanceled(AnalyticsEventListener.EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        Format trackFormat = mediaLoadData.trackFormat;
        // Only the cancel callback forwards a track format; when the load data has none, listeners
        // receive null instead of a mapped MediaFormat.
        MediaFormat mediaFormat = trackFormat != null ? FormatMapper.map(trackFormat) : null;
        ExoCastPlayer exoCastPlayer = this.owner;
        CompositeLoadListener compositeLoadListener = exoCastPlayer.loadListeners;
        DataRequest dataSpec = loadEventInfo.dataSpec;
        Intrinsics.checkNotNullExpressionValue(dataSpec, "loadEventInfo.dataSpec");
        DataSpec dataSpec2 = AnalyticsEventFactory.toDataSpec(dataSpec);
        PersistentMap<Integer, Player.DataType> persistentMap = PlaybackStateMap.playerStateMap;
        Player.DataType playerState = PlaybackStateMap.playerStateMap.get(mediaLoadData.dataType);
        if (playerState == null) {
            playerState = Player.DataType.UNKNOWN;
        }
        compositeLoadListener.onLoadCanceled(exoCastPlayer, dataSpec2, playerState, mediaFormat);
    }

    @Override
    public final void onLoadError(AnalyticsEventListener.EventTime eventTime, LoadInfo loadEventInfo, LoadData mediaLoadData, IOException ioException) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(loadEventInfo, "loadEventInfo");
        Intrinsics.checkNotNullParameter(mediaLoadData, "mediaLoadData");
        Intrinsics.checkNotNullParameter(ioException, "error");
        ExoCastPlayer exoCastPlayer = this.owner;
        CompositeLoadListener compositeLoadListener = exoCastPlayer.loadListeners;
        DataRequest dataSpec = loadEventInfo.dataSpec;
        Intrinsics.checkNotNullExpressionValue(dataSpec, "loadEventInfo.dataSpec");
        DataSpec dataSpec2 = AnalyticsEventFactory.toDataSpec(dataSpec);
        PersistentMap<Integer, Player.DataType> persistentMap = PlaybackStateMap.playerStateMap;
        Player.DataType playerState = PlaybackStateMap.playerStateMap.get(mediaLoadData.dataType);
        if (playerState == null) {
            playerState = Player.DataType.UNKNOWN;
        }
        // The IOException is handed on unchanged, so listeners see the original cause.
        compositeLoadListener.onLoadError(exoCastPlayer, dataSpec2, playerState, ioException);
    }

    @Override
    public final void onDownstreamFormatChanged(AnalyticsEventListener.EventTime eventTime, int value, long first, long second) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        ExoCastPlayer exoCastPlayer = this.owner;
        // Passes the int and both long values straight through, without using the type map or a
        // data spec.
        exoCastPlayer.loadListeners.onDownstreamFormatChanged(exoCastPlayer, value, first, second);
    }
}
