/*
 * Turns each subscriptions store message into a new state, acting as the MVIKotlin reducer for the
 * subscriptions screen. Every branch builds the result through the state's copy$default, which
 * keeps most fields and replaces only those the message touches. Block messages rebuild a
 * SubscriptionsBlockContainer from its heading and content maps, adding or removing one entry per
 * block type. Several branches read the current Android orientation to pick column counts, expand
 * thresholds and the orientation flag. A message or block ordinal that no branch matches throws
 * NoWhenBranchMatchedException.
 */
package app.subscriptions.reducer;

import android.content.Context;

import blocks.BlockType;

import kotlin.NoWhenBranchMatchedException;

import app.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;
import live.sollevel.subscriptions.domain.SubscriptionsBlockContainer;
import live.sollevel.subscriptions.domain.SubscriptionsBlockContainerKt;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;
import live.sollevel.subscriptions.domain.store.SubscriptionsStoreFactory;

import maps.MapExtensions;

import pairs.Pair2;

import com.arkivanov.mvikotlin.core.store.Reducer;

/**
 * Keeps no state of its own beyond the context, so reduce depends only on its inputs,
 * AppConfig.isTablet and the device configuration at the time of the call.
 */
public final class SubscriptionsReducer implements Reducer<SubscriptionsStore.State, SubscriptionsStoreFactory.SubscriptionsMessage> {
    /**
     * Read only for getResources().getConfiguration().orientation, where 2 is
     * Configuration.ORIENTATION_LANDSCAPE.
     */
    public final Context context;

    public SubscriptionsReducer(Context context) {
        this.context = context;
    }

    /**
     * Dispatches on the message: the four singleton messages are matched by equality and the rest
     * by type, and any other message throws.
     */
    @Override
    public SubscriptionsStore.State reduce(SubscriptionsStore.State state, SubscriptionsStoreFactory.SubscriptionsMessage subscriptionsMessage) {
        SubscriptionsStore.State newState;
        // Working copy of the blocks; the branches that edit blocks reassign it step by step and
        // pass the final value to copy$default.
        SubscriptionsBlockContainer container = state.blocks;
        // The last argument of copy$default is a bit mask of the fields kept from the current state.
        if (Intrinsics.areEqual(subscriptionsMessage, SubscriptionsStoreFactory.SubscriptionsMessage.BeginRefreshingMessage.INSTANCE)) {
            // Mask 62 is binary 111110, so every field except the first is kept and only the first
            // takes true; the next branch sets that same field to false.
            newState = SubscriptionsStore.State.copy$default(state, true, false, null, null, false, false, 62);
        } else if (Intrinsics.areEqual(subscriptionsMessage, SubscriptionsStoreFactory.SubscriptionsMessage.EndRefreshingMessage.INSTANCE)) {
            newState = SubscriptionsStore.State.copy$default(state, false, false, null, null, false, false, 62);
        } else if (Intrinsics.areEqual(subscriptionsMessage, SubscriptionsStoreFactory.SubscriptionsMessage.SetHorizontalOrientationMessage.INSTANCE)) {
            // Mask 53 is binary 110101, so the second and fourth arguments are replaced: the
            // second becomes true, and the fourth gets the container with block limits reapplied
            // for horizontal layout. The vertical branch below passes false to both.
            newState = SubscriptionsStore.State.copy$default(state, false, true, null, SubscriptionsBlockContainerKt.withBlockLimits(container, true), false, false, 53);
        } else if (Intrinsics.areEqual(subscriptionsMessage, SubscriptionsStoreFactory.SubscriptionsMessage.SetVerticalOrientationMessage.INSTANCE)) {
            newState = SubscriptionsStore.State.copy$default(state, false, false, null, SubscriptionsBlockContainerKt.withBlockLimits(container, false), false, false, 53);
        } else if (subscriptionsMessage instanceof SubscriptionsStoreFactory.SubscriptionsMessage.BeginLoadingMessage) {
            // Each listed type gets a heading whose second flag is true, plus a placeholder
            // content block; the container is rebuilt for each type, so the results accumulate
            // across the loop.
            for (BlockType blockType : ((SubscriptionsStoreFactory.SubscriptionsMessage.BeginLoadingMessage) subscriptionsMessage).types) {
                SubscriptionsBlock.Heading heading = new SubscriptionsBlock.Heading(blockType, true, false);
                SubscriptionsBlock loadingBlock;
                // The ordinal picks the placeholder: 0 live, 1 history, 2 recommended and 3
                // offline loading blocks; any other ordinal throws.
                switch (blockType.ordinal()) {
                    case 0:
                        loadingBlock = SubscriptionsBlock.LiveStreamsLoading.INSTANCE;
                        break;
                    case 1:
                        loadingBlock = SubscriptionsBlock.HistoryStreamsLoading.INSTANCE;
                        break;
                    case 2:
                        loadingBlock = SubscriptionsBlock.RecommendedStreamsLoading.INSTANCE;
                        break;
                    case 3:
                        loadingBlock = SubscriptionsBlock.OfflineBlogsLoading.INSTANCE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Map map = MapExtensions.plus(container.headingBlocks, new Pair2<>(blockType, heading));
                container = SubscriptionsBlockContainer.create(map, MapExtensions.plus(container.contentBlocks, new Pair2<>(blockType, loadingBlock)));
            }
            // Mask 51 is binary 110011, so the third and fourth arguments are replaced: the error
            // is cleared to null and the updated container is stored. With an empty types list the
            // container is unchanged, but the error is still cleared.
            newState = SubscriptionsStore.State.copy$default(state, false, false, null, container, false, false, 51);
        } else if (subscriptionsMessage instanceof SubscriptionsStoreFactory.SubscriptionsMessage.ErrorLoadingMessage) {
            // Mask 59 is binary 111011, so only the third argument changes, and the blocks keep
            // whatever they showed before.
            newState = SubscriptionsStore.State.copy$default(state, false, false, ((SubscriptionsStoreFactory.SubscriptionsMessage.ErrorLoadingMessage) subscriptionsMessage).error, null, false, false, 59);
        } else if (subscriptionsMessage instanceof SubscriptionsStoreFactory.SubscriptionsMessage.ErrorBlockLoadingMessage) {
            SubscriptionsStoreFactory.SubscriptionsMessage.ErrorBlockLoadingMessage errorBlockLoadingMessage = (SubscriptionsStoreFactory.SubscriptionsMessage.ErrorBlockLoadingMessage) subscriptionsMessage;
            BlockType type = errorBlockLoadingMessage.type;
            int ordinal = type.ordinal();
            SubscriptionsBlockContainer create;
            Map map2 = container.contentBlocks;
            Map map = container.headingBlocks;
            // Ordinals 1 and 2 get their own error block in place of their heading and content.
            if (ordinal == 1 || ordinal == 2) {
                SubscriptionsBlock.Heading heading2 = new SubscriptionsBlock.Heading(type, false, false);
                create = SubscriptionsBlockContainer.create(MapExtensions.plus(map, new Pair2<>(type, heading2)), MapExtensions.plus(map2, new Pair2<>(type, new SubscriptionsBlock.BlockError(type))));
            } else if (ordinal == 0 || ordinal == 3) {
                // Live and offline subscriptions show their error in the single LIVE block.
                BlockType blockType = BlockType.LIVE;
                SubscriptionsBlock.Heading heading = new SubscriptionsBlock.Heading(blockType, false, false);
                BlockType blockType2 = BlockType.OFFLINE;
                // The error goes under the LIVE key and the OFFLINE entry is dropped from both
                // maps, so one error block replaces both sections. The error block still records
                // the original type; for example, an offline failure yields BlockError(OFFLINE)
                // stored under LIVE.
                create = SubscriptionsBlockContainer.create(MapExtensions.minus(blockType2, MapExtensions.plus(map, new Pair2<>(blockType, heading))), MapExtensions.minus(blockType2, MapExtensions.plus(map2, new Pair2<>(blockType, new SubscriptionsBlock.BlockError(type)))));
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // Mask 55 is binary 110111, so only the fourth argument, the container, is replaced
            // and any earlier error stays.
            newState = SubscriptionsStore.State.copy$default(state, false, false, null, create, false, false, 55);
        } else if (subscriptionsMessage instanceof SubscriptionsStoreFactory.SubscriptionsMessage.UpdateRecommendedMessage) {
            SubscriptionsStoreFactory.SubscriptionsMessage.UpdateRecommendedMessage updateRecommendedMessage = (SubscriptionsStoreFactory.SubscriptionsMessage.UpdateRecommendedMessage) subscriptionsMessage;
            // Orientation 2 is landscape, which gives the recommended grid three columns instead
            // of two.
            boolean landscape = this.context.getResources().getConfiguration().orientation == 2;
            List<Blog> streams = updateRecommendedMessage.streams;
            Map map2 = container.contentBlocks;
            Map map = container.headingBlocks;
            BlockType blockType = BlockType.RECOMMENDED;
            // An empty list removes the recommended heading and content rather than showing an
            // empty section.
            if (streams.isEmpty()) {
                container = SubscriptionsBlockContainer.create(MapExtensions.minus(blockType, map), MapExtensions.minus(blockType, map2));
            } else {
                SubscriptionsBlock.Heading heading = new SubscriptionsBlock.Heading(blockType, false, false);
                SubscriptionsBlock.RecommendedStreams recommendedStreams = new SubscriptionsBlock.RecommendedStreams(streams, landscape ? 3 : 2);
                container = SubscriptionsBlockContainer.create(MapExtensions.plus(map, new Pair2<>(blockType, heading)), MapExtensions.plus(map2, new Pair2<>(blockType, recommendedStreams)));
            }
            // Mask 53 replaces the second and fourth arguments; the second is re-read from the
            // configuration, so each content update also brings the orientation flag in line with
            // the device.
            newState = SubscriptionsStore.State.copy$default(state, false, this.context.getResources().getConfiguration().orientation == 2, null, container, false, false, 53);
        } else if (subscriptionsMessage instanceof SubscriptionsStoreFactory.SubscriptionsMessage.UpdateSubscriptionsMessage) {
            SubscriptionsStoreFactory.SubscriptionsMessage.UpdateSubscriptionsMessage updateSubscriptionsMessage = (SubscriptionsStoreFactory.SubscriptionsMessage.UpdateSubscriptionsMessage) subscriptionsMessage;
            List<Blog> offline = updateSubscriptionsMessage.offline;
            BlockType offlineType = BlockType.OFFLINE;
            // Offline is processed first and live second, with each step building on the container
            // left by the one before.
            if (offline.isEmpty()) {
                container = SubscriptionsBlockContainer.create(MapExtensions.minus(offlineType, container.headingBlocks), MapExtensions.minus(offlineType, container.contentBlocks));
            } else {
                // The third heading flag is set when the list is longer than the visible limit: 16
                // on tablets and 5 otherwise, so 6 offline blogs on a phone give true.
                SubscriptionsBlock.Heading heading = new SubscriptionsBlock.Heading(offlineType, false, offline.size() > (AppConfig.INSTANCE.isTablet() ? 16 : 5));
                Map map = MapExtensions.plus(container.headingBlocks, new Pair2<>(offlineType, heading));
                container = SubscriptionsBlockContainer.create(map, MapExtensions.plus(container.contentBlocks, new Pair2<>(offlineType, new SubscriptionsBlock.OfflineBlogs(offline))));
            }
            boolean landscape = this.context.getResources().getConfiguration().orientation == 2;
            List<Blog> online = updateSubscriptionsMessage.online;
            BlockType liveType = BlockType.LIVE;
            if (online.isEmpty()) {
                container = SubscriptionsBlockContainer.create(MapExtensions.minus(liveType, container.headingBlocks), MapExtensions.minus(liveType, container.contentBlocks));
            } else {
                // Here the limit is 4 only on a tablet in portrait and 3 otherwise; for example, 4
                // live streams on a tablet in landscape exceed 3 and set the flag.
                SubscriptionsBlock.Heading heading = new SubscriptionsBlock.Heading(liveType, false, online.size() > (AppConfig.INSTANCE.isTablet() && !landscape ? 4 : 3));
                Map map = MapExtensions.plus(container.headingBlocks, new Pair2<>(liveType, heading));
                SubscriptionsBlock.LiveStreams liveStreams = new SubscriptionsBlock.LiveStreams(online, landscape ? 3 : 2);
                container = SubscriptionsBlockContainer.create(map, MapExtensions.plus(container.contentBlocks, new Pair2<>(liveType, liveStreams)));
            }
            newState = SubscriptionsStore.State.copy$default(state, false, this.context.getResources().getConfiguration().orientation == 2, null, container, false, false, 53);
        } else if (subscriptionsMessage instanceof SubscriptionsStoreFactory.SubscriptionsMessage.UpdateHistoryViewsMessage) {
            SubscriptionsStoreFactory.SubscriptionsMessage.UpdateHistoryViewsMessage updateHistoryViewsMessage = (SubscriptionsStoreFactory.SubscriptionsMessage.UpdateHistoryViewsMessage) subscriptionsMessage;
            boolean landscape = this.context.getResources().getConfiguration().orientation == 2;
            List<Record> views = updateHistoryViewsMessage.views;
            Map map2 = container.contentBlocks;
            Map map = container.headingBlocks;
            BlockType blockType = BlockType.HISTORY;
            if (views.isEmpty()) {
                container = SubscriptionsBlockContainer.create(MapExtensions.minus(blockType, map), MapExtensions.minus(blockType, map2));
            } else {
                // History uses a limit of 3 on a tablet in landscape and 2 otherwise; 3 records on
                // a phone exceed 2 and set the flag, while the grid still uses 3 columns in
                // landscape.
                SubscriptionsBlock.Heading heading = new SubscriptionsBlock.Heading(blockType, false, views.size() > (AppConfig.INSTANCE.isTablet() && landscape ? 3 : 2));
                SubscriptionsBlock.HistoryStreams historyStreams = new SubscriptionsBlock.HistoryStreams(views, landscape ? 3 : 2);
                container = SubscriptionsBlockContainer.create(MapExtensions.plus(map, new Pair2<>(blockType, heading)), MapExtensions.plus(map2, new Pair2<>(blockType, historyStreams)));
            }
            newState = SubscriptionsStore.State.copy$default(state, false, this.context.getResources().getConfiguration().orientation == 2, null, container, false, false, 53);
        } else if (subscriptionsMessage instanceof SubscriptionsStoreFactory.SubscriptionsMessage.UpdateUserAuthorizedMessage) {
            // Mask 47 is binary 101111, so only the fifth argument changes, taking the message's
            // authorization flag.
            newState = SubscriptionsStore.State.copy$default(state, false, false, null, null, ((SubscriptionsStoreFactory.SubscriptionsMessage.UpdateUserAuthorizedMessage) subscriptionsMessage).userAuthorized, false, 47);
        } else if (subscriptionsMessage instanceof SubscriptionsStoreFactory.SubscriptionsMessage.UpdateNoSubscriptionsMessage) {
            // Mask 31 is binary 011111, so only the sixth argument changes, taking the message's
            // noSubscriptions value.
            newState = SubscriptionsStore.State.copy$default(state, false, false, null, null, false, ((SubscriptionsStoreFactory.SubscriptionsMessage.UpdateNoSubscriptionsMessage) subscriptionsMessage).noSubscriptions, 31);
        } else {
            // Reached for any message subtype that none of the branches above handle.
            throw new NoWhenBranchMatchedException();
        }
        return newState;
    }
}
