/*
 * Computes the next stream-info State from the current one and a single StreamInfoAction, as an
 * MVIKotlin Reducer. An instanceof chain picks the branch, and each branch rebuilds the State
 * through its seventeen-argument copy, passing through every field except the ones the action
 * targets. Nested values are rebuilt the same way: Blog.copy, Stream.copy, Record.copy and
 * MomentWithBlog.copyWith replace single fields such as viewer or like counts, and a null stream,
 * record or moment stays null. Like changes are applied to the stream, record and moment together.
 * An action type with no branch throws NoWhenBranchMatchedException.
 */
package live.sollevel.streaminfo.domain.store;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import app.reducers.CampaignReducer;

import java.util.ArrayList;
import java.util.Collection;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.domain.moment.MomentCount;
import live.sollevel.models.domain.moment.MomentWithBlog;
import live.sollevel.models.domain.record.Record;

import kotlin.jvm.internal.Intrinsics;
import app.subscription.PriceTier;
import com.arkivanov.mvikotlin.core.store.Reducer;

public final class StreamInfoReducer implements Reducer {
    /**
     * Both arguments arrive untyped through the Reducer interface. o must be a
     * StreamInfoStore.State and o1 a StreamInfoAction, or the casts throw ClassCastException;
     * nulls pass the casts and are rejected by the two checks. The matching branch reassigns
     * state1, which is returned at the end. For an UpdateNotifySubscription on a blog whose
     * subscriptionKind is NONE, no branch assigns it, so the input state object itself comes back.
     */
    @Override
    public final Object reduce(Object o, Object o1) {
        StreamInfoStore.State state1 = (StreamInfoStore.State) o;
        StreamInfoStoreContext.StreamInfoAction result = (StreamInfoStoreContext.StreamInfoAction) o1;
        Intrinsics.checkNotNullParameter(state1, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        // Sets the donation and subscription switches from the action and also passes false as
        // isInitializing, the eleventh argument, so any feature update leaves initializing off;
        // isLoading is kept.
        if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateFeature) {
            StreamInfoStoreContext.StreamInfoAction.UpdateFeature updateFeature = (StreamInfoStoreContext.StreamInfoAction.UpdateFeature) result;
            state1 = state1.copy(updateFeature.enableDonat, updateFeature.enableSubscribe, state1.getFollowEnabled(), state1.getBlog(), state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), false, state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
        } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateBlogStream) {
            // The new blog replaces the old one wholesale, including its stream, and isLoading,
            // the tenth argument, drops to false; record and moment are kept.
            state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), ((StreamInfoStoreContext.StreamInfoAction.UpdateBlogStream) result).blog, state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), false, state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
        } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateRecord) {
            // The blog is taken from the record itself, so the state's blog and the record's blog
            // match; isLoading is cleared and any current moment is kept.
            state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), ((StreamInfoStoreContext.StreamInfoAction.UpdateRecord) result).record.blog, ((StreamInfoStoreContext.StreamInfoAction.UpdateRecord) result).record, state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), false, state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
        } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateMoment) {
            // Same pattern for a moment: the blog comes from moment.getBlog() and isLoading goes
            // false, while the current record stays in place.
            state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), ((StreamInfoStoreContext.StreamInfoAction.UpdateMoment) result).moment.getBlog(), state1.getRecord(), ((StreamInfoStoreContext.StreamInfoAction.UpdateMoment) result).moment, state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), false, state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
        } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateTimeStream) {
            // Only the ninth argument, streamTime, changes; the loading and initializing flags
            // pass through.
            state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), state1.getBlog(), state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), ((StreamInfoStoreContext.StreamInfoAction.UpdateTimeStream) result).streamTime, state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
        } else {
            if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateButtonFollow) {
                // Rebuilds the blog with the action's subscriptionKind, the sixth Blog.copy
                // argument. Every other Blog field is carried over unchanged, including
                // notifySubscription and the current stream object.
                state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), state1.getBlog().copy(state1.getBlog().id, state1.getBlog().blogUrl, state1.getBlog().getHasAdultContent(), state1.getBlog().owner, state1.getBlog().isOwner, ((StreamInfoStoreContext.StreamInfoAction.UpdateButtonFollow) result).subscriptionKind, state1.getBlog().getHasSubscriptionLevels(), state1.getBlog().getSubscribers(), state1.getBlog().stream, state1.getBlog().getCoverUrlBlog(), state1.getBlog().isBlackListedByUser(), state1.getBlog().getChannelCoverType(), state1.getBlog().getChannelCoverImageUrl(), state1.getBlog().getNotifySubscription()), state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
            } else {
                if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateNotifySubscription) {
                    // Notifications only apply while the blog is followed.
                    if (state1.getBlog().subscriptionKind != PriceTier.NONE) {
                        // When subscriptionKind is PriceTier.NONE this block is skipped and state1
                        // is never reassigned, so a notify toggle sent before following is dropped
                        // rather than kept for later.
                        StreamInfoStoreContext.StreamInfoAction.UpdateNotifySubscription updateNotifySubscription = (StreamInfoStoreContext.StreamInfoAction.UpdateNotifySubscription) result;
                        // notifySubscriptionEnabled fills the last Blog.copy slot,
                        // notifySubscription; subscriptionKind and the stream are copied through.
                        state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), state1.getBlog().copy(state1.getBlog().id, state1.getBlog().blogUrl, state1.getBlog().getHasAdultContent(), state1.getBlog().owner, state1.getBlog().isOwner, state1.getBlog().subscriptionKind, state1.getBlog().getHasSubscriptionLevels(), state1.getBlog().getSubscribers(), state1.getBlog().stream, state1.getBlog().getCoverUrlBlog(), state1.getBlog().isBlackListedByUser(), state1.getBlog().getChannelCoverType(), state1.getBlog().getChannelCoverImageUrl(), updateNotifySubscription.notifySubscriptionEnabled), state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
                    }
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateDescription) {
                    // A loaded description also resets descriptionLoadError to false, so a
                    // successful load after a failed one clears the error flag.
                    state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), state1.getBlog(), state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), ((StreamInfoStoreContext.StreamInfoAction.UpdateDescription) result).description, false, state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.RefreshAction) {
                    // RefreshAction changes only the thirteenth argument, setting
                    // descriptionLoadError to true; the description text is kept.
                    state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), state1.getBlog(), state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), true, state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateViewers) {
                    // The viewer count lives inside the blog's stream, so both Stream and Blog are
                    // rebuilt. If there is no stream, the blog is rebuilt with the same null
                    // stream and the count is not stored anywhere.
                    Stream stream = state1.getBlog().stream;
                    Stream updatedStream;
                    if (stream != null) {
                        // The action's viewers value fills the sixth Stream.copy slot,
                        // viewersCount; likes, the liked flag and every other field are carried
                        // over.
                        updatedStream = stream.copy(stream.getId(), stream.getServerId(), stream.isOnline(), stream.getTitle(), stream.getTitleTextBlocks(), ((StreamInfoStoreContext.StreamInfoAction.UpdateViewers) result).viewers, stream.getLikesCount(), stream.isLiked(), stream.getPreviewUrl(), stream.getWsChatChannel(), stream.getWsChatChannelPrivate(), stream.getRestreamUrl(), stream.getRestreamOwnerName(), stream.getCategory(), stream.getPlaybackData(), stream.getStartTime(), stream.getEndTime(), stream.getDaNick(), stream.getHostBlogUrl(), stream.getHostDisplayName(), stream.getWsStreamChannel(), stream.getWsStreamChannelPrivate(), stream.getWsVelroVoChannel(), stream.getChatSettings(), stream.isChatModerator(), stream.getHasChatPinnedMessage(), stream.isHidden(), stream.getAccessRestrictions(), stream.getSubscriptionLevel(), stream.getCreatedAt(), stream.getDonationUrl(), stream.getPlannedAt());
                    } else {
                        updatedStream = null;
                    }
                    state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), state1.getBlog().copy(state1.getBlog().id, state1.getBlog().blogUrl, state1.getBlog().getHasAdultContent(), state1.getBlog().owner, state1.getBlog().isOwner, state1.getBlog().subscriptionKind, state1.getBlog().getHasSubscriptionLevels(), state1.getBlog().getSubscribers(), updatedStream, state1.getBlog().getCoverUrlBlog(), state1.getBlog().isBlackListedByUser(), state1.getBlog().getChannelCoverType(), state1.getBlog().getChannelCoverImageUrl(), state1.getBlog().getNotifySubscription()), state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateLikes) {
                    // Same shape as UpdateViewers, except that the action's likes value replaces
                    // likesCount, the seventh slot. isLiked is left as it was, and a null stream
                    // stays null.
                    Stream stream = state1.getBlog().stream;
                    Stream updatedStream;
                    if (stream != null) {
                        updatedStream = stream.copy(stream.getId(), stream.getServerId(), stream.isOnline(), stream.getTitle(), stream.getTitleTextBlocks(), stream.getViewersCount(), ((StreamInfoStoreContext.StreamInfoAction.UpdateLikes) result).likes, stream.isLiked(), stream.getPreviewUrl(), stream.getWsChatChannel(), stream.getWsChatChannelPrivate(), stream.getRestreamUrl(), stream.getRestreamOwnerName(), stream.getCategory(), stream.getPlaybackData(), stream.getStartTime(), stream.getEndTime(), stream.getDaNick(), stream.getHostBlogUrl(), stream.getHostDisplayName(), stream.getWsStreamChannel(), stream.getWsStreamChannelPrivate(), stream.getWsVelroVoChannel(), stream.getChatSettings(), stream.isChatModerator(), stream.getHasChatPinnedMessage(), stream.isHidden(), stream.getAccessRestrictions(), stream.getSubscriptionLevel(), stream.getCreatedAt(), stream.getDonationUrl(), stream.getPlannedAt());
                    } else {
                        updatedStream = null;
                    }
                    state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), state1.getBlog().copy(state1.getBlog().id, state1.getBlog().blogUrl, state1.getBlog().getHasAdultContent(), state1.getBlog().owner, state1.getBlog().isOwner, state1.getBlog().subscriptionKind, state1.getBlog().getHasSubscriptionLevels(), state1.getBlog().getSubscribers(), updatedStream, state1.getBlog().getCoverUrlBlog(), state1.getBlog().isBlackListedByUser(), state1.getBlog().getChannelCoverType(), state1.getBlog().getChannelCoverImageUrl(), state1.getBlog().getNotifySubscription()), state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.ClearAction) {
                    // ClearAction records a like locally on everything the state holds. The
                    // stream's likesCount, the record's likes and the moment's likes each rise by
                    // one, and each liked flag becomes true. For example, a stream at 41 likes, a
                    // record at 7 and no moment become 42, 8 and still no moment. Each part is
                    // updated only if present.
                    Stream stream = state1.getBlog().stream;
                    Stream updatedStream = null;
                    if (stream != null) {
                        updatedStream = stream.copy(stream.getId(), stream.getServerId(), stream.isOnline(), stream.getTitle(), stream.getTitleTextBlocks(), stream.getViewersCount(), stream.getLikesCount() + 1L, true, stream.getPreviewUrl(), stream.getWsChatChannel(), stream.getWsChatChannelPrivate(), stream.getRestreamUrl(), stream.getRestreamOwnerName(), stream.getCategory(), stream.getPlaybackData(), stream.getStartTime(), stream.getEndTime(), stream.getDaNick(), stream.getHostBlogUrl(), stream.getHostDisplayName(), stream.getWsStreamChannel(), stream.getWsStreamChannelPrivate(), stream.getWsVelroVoChannel(), stream.getChatSettings(), stream.isChatModerator(), stream.getHasChatPinnedMessage(), stream.isHidden(), stream.getAccessRestrictions(), stream.getSubscriptionLevel(), stream.getCreatedAt(), stream.getDonationUrl(), stream.getPlannedAt());
                    }
                    // The blog is rebuilt even when only its stream changed, because the stream is
                    // one of its fields.
                    Blog blog = state1.getBlog().copy(state1.getBlog().id, state1.getBlog().blogUrl, state1.getBlog().getHasAdultContent(), state1.getBlog().owner, state1.getBlog().isOwner, state1.getBlog().subscriptionKind, state1.getBlog().getHasSubscriptionLevels(), state1.getBlog().getSubscribers(), updatedStream, state1.getBlog().getCoverUrlBlog(), state1.getBlog().isBlackListedByUser(), state1.getBlog().getChannelCoverType(), state1.getBlog().getChannelCoverImageUrl(), state1.getBlog().getNotifySubscription());
                    Record record = state1.getRecord();
                    if (record != null) {
                        Record.RecordCount count = record.count;
                        // RecordCount is recreated with the same views and likes + 1; the eleventh
                        // Record.copy argument, the liked flag, is set to true.
                        record = record.copy(record.id, record.getServerId(), record.category, record.blog, record.title, record.titleData, record.previewUrl, new Record.RecordCount(count.getViews(), count.getLikes() + 1L), record.startTime, record.duration, true, record.data, record.timeCode, record.getAccessRestrictions(), record.subscriptionLevelRecord, record.getCreatedAt(), record.processState);
                    }
                    MomentWithBlog momentWithBlog = state1.getMoment();
                    if (momentWithBlog != null) {
                        MomentCount count = momentWithBlog.getCount();
                        // copyWith receives the new count and the liked flag: views are kept and
                        // likes rise by one, so MomentCount(100, 5) becomes MomentCount(100, 6).
                        momentWithBlog = MomentWithBlog.copyWith(momentWithBlog, new MomentCount(count.getViews(), count.getLikes() + 1L), true);
                    }
                    // Blog, record and moment are replaced together in one new state.
                    state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), blog, record, momentWithBlog, state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.DecrementAction) {
                    // DecrementAction reverses ClearAction. Stream, record and moment likes each
                    // fall by one and their liked flags go false, so a stream at 42 likes returns
                    // to 41. Absent parts are skipped the same way.
                    Stream stream = state1.getBlog().stream;
                    Stream updatedStream = null;
                    if (stream != null) {
                        updatedStream = stream.copy(stream.getId(), stream.getServerId(), stream.isOnline(), stream.getTitle(), stream.getTitleTextBlocks(), stream.getViewersCount(), stream.getLikesCount() - 1L, false, stream.getPreviewUrl(), stream.getWsChatChannel(), stream.getWsChatChannelPrivate(), stream.getRestreamUrl(), stream.getRestreamOwnerName(), stream.getCategory(), stream.getPlaybackData(), stream.getStartTime(), stream.getEndTime(), stream.getDaNick(), stream.getHostBlogUrl(), stream.getHostDisplayName(), stream.getWsStreamChannel(), stream.getWsStreamChannelPrivate(), stream.getWsVelroVoChannel(), stream.getChatSettings(), stream.isChatModerator(), stream.getHasChatPinnedMessage(), stream.isHidden(), stream.getAccessRestrictions(), stream.getSubscriptionLevel(), stream.getCreatedAt(), stream.getDonationUrl(), stream.getPlannedAt());
                    }
                    Blog blog = state1.getBlog().copy(state1.getBlog().id, state1.getBlog().blogUrl, state1.getBlog().getHasAdultContent(), state1.getBlog().owner, state1.getBlog().isOwner, state1.getBlog().subscriptionKind, state1.getBlog().getHasSubscriptionLevels(), state1.getBlog().getSubscribers(), updatedStream, state1.getBlog().getCoverUrlBlog(), state1.getBlog().isBlackListedByUser(), state1.getBlog().getChannelCoverType(), state1.getBlog().getChannelCoverImageUrl(), state1.getBlog().getNotifySubscription());
                    Record record = state1.getRecord();
                    if (record != null) {
                        Record.RecordCount count = record.count;
                        // The record's likes drop by one with views kept, and the liked flag, the
                        // eleventh argument, becomes false.
                        record = record.copy(record.id, record.getServerId(), record.category, record.blog, record.title, record.titleData, record.previewUrl, new Record.RecordCount(count.getViews(), count.getLikes() - 1L), record.startTime, record.duration, false, record.data, record.timeCode, record.getAccessRestrictions(), record.subscriptionLevelRecord, record.getCreatedAt(), record.processState);
                    }
                    MomentWithBlog momentWithBlog = state1.getMoment();
                    if (momentWithBlog != null) {
                        MomentCount count = momentWithBlog.getCount();
                        // MomentCount(100, 6) becomes MomentCount(100, 5), with liked set to
                        // false.
                        momentWithBlog = MomentWithBlog.copyWith(momentWithBlog, new MomentCount(count.getViews(), count.getLikes() - 1L), false);
                    }
                    state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), blog, record, momentWithBlog, state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateFollowEnabled) {
                    // followEnabled is the third State argument, and only it changes.
                    state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), ((StreamInfoStoreContext.StreamInfoAction.UpdateFollowEnabled) result).followEnabled, state1.getBlog(), state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateStreamStatus) {
                    // isOffline fills streamOffline, the seventh argument; streamPaused is a
                    // separate flag set by the next branch.
                    state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), state1.getBlog(), state1.getRecord(), state1.getMoment(), ((StreamInfoStoreContext.StreamInfoAction.UpdateStreamStatus) result).isOffline, state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateStreamPaused) {
                    // isPaused fills streamPaused, the eighth argument.
                    state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), state1.getBlog(), state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), ((StreamInfoStoreContext.StreamInfoAction.UpdateStreamPaused) result).isPaused, state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.ChangeButtonFixVisible) {
                    // The action's pinnedMessageHide value is stored as buttonFixVisible, the
                    // fifteenth argument.
                    state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), state1.getBlog(), state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), ((StreamInfoStoreContext.StreamInfoAction.ChangeButtonFixVisible) result).pinnedMessageHide, state1.getChatState(), state1.getBoxesInfoList());
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.ChangeChatState) {
                    // chatState is the sixteenth argument, and nothing else changes.
                    state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), state1.getBlog(), state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), ((StreamInfoStoreContext.StreamInfoAction.ChangeChatState) result).chatState, state1.getBoxesInfoList());
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateBoxCampaignList) {
                    // Replaces the whole boxes list with the action's list; the next branch
                    // instead rewrites the existing items one by one.
                    state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), state1.getBlog(), state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), ((StreamInfoStoreContext.StreamInfoAction.UpdateBoxCampaignList) result).boxCampaignProgressList);
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateBoxCampaignProgress) {
                    // toMutableList builds a new ArrayList from the current list, so replaceAll
                    // below does not alter the list the old state holds. An empty list stays
                    // empty, with no CampaignReducer calls.
                    ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection) state1.getBoxesInfoList());
                    // Each element is swapped for what a CampaignReducer, built with the constant
                    // 2 and this action, returns for it; replaceAll keeps the list's length and
                    // order.
                    list.replaceAll(new CampaignReducer(2, result));
                    state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), state1.getBlog(), state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), list);
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateStreamInfo) {
                    // Updates the live stream's title blocks, category and daNick without touching
                    // the record; with no stream, the blog is rebuilt with a null stream.
                    Stream stream = state1.getBlog().stream;
                    // titleData goes into the fifth Stream.copy slot, titleTextBlocks, category
                    // into the fourteenth and daNick into the eighteenth; the plain title in the
                    // fourth slot is kept.
                    Stream updatedStream = stream != null ? stream.copy(stream.getId(), stream.getServerId(), stream.isOnline(), stream.getTitle(), ((StreamInfoStoreContext.StreamInfoAction.UpdateStreamInfo) result).titleData, stream.getViewersCount(), stream.getLikesCount(), stream.isLiked(), stream.getPreviewUrl(), stream.getWsChatChannel(), stream.getWsChatChannelPrivate(), stream.getRestreamUrl(), stream.getRestreamOwnerName(), ((StreamInfoStoreContext.StreamInfoAction.UpdateStreamInfo) result).category, stream.getPlaybackData(), stream.getStartTime(), stream.getEndTime(), ((StreamInfoStoreContext.StreamInfoAction.UpdateStreamInfo) result).daNick, stream.getHostBlogUrl(), stream.getHostDisplayName(), stream.getWsStreamChannel(), stream.getWsStreamChannelPrivate(), stream.getWsVelroVoChannel(), stream.getChatSettings(), stream.isChatModerator(), stream.getHasChatPinnedMessage(), stream.isHidden(), stream.getAccessRestrictions(), stream.getSubscriptionLevel(), stream.getCreatedAt(), stream.getDonationUrl(), stream.getPlannedAt()) : null;
                    Blog blog = state1.getBlog().copy(state1.getBlog().id, state1.getBlog().blogUrl, state1.getBlog().getHasAdultContent(), state1.getBlog().owner, state1.getBlog().isOwner, state1.getBlog().subscriptionKind, state1.getBlog().getHasSubscriptionLevels(), state1.getBlog().getSubscribers(), updatedStream, state1.getBlog().getCoverUrlBlog(), state1.getBlog().isBlackListedByUser(), state1.getBlog().getChannelCoverType(), state1.getBlog().getChannelCoverImageUrl(), state1.getBlog().getNotifySubscription());
                    state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), blog, state1.getRecord(), state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
                } else {
                    // UpdateRecordInfo is the last handled type, so any other action reaching this
                    // point throws NoWhenBranchMatchedException.
                    if (!(result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateRecordInfo)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Record record = state1.getRecord();
                    // Only category and titleData are replaced on the record, and a missing record
                    // stays null. The state's blog is not touched, and record.blog is passed
                    // through unchanged.
                    Record updatedRecord = record != null ? record.copy(record.id, record.getServerId(), ((StreamInfoStoreContext.StreamInfoAction.UpdateRecordInfo) result).category, record.blog, record.title, ((StreamInfoStoreContext.StreamInfoAction.UpdateRecordInfo) result).titleData, record.previewUrl, record.count, record.startTime, record.duration, record.isLiked(), record.data, record.timeCode, record.getAccessRestrictions(), record.subscriptionLevelRecord, record.getCreatedAt(), record.processState) : null;
                    state1 = state1.copy(state1.getDonatEnabled(), state1.getSubscribeEnabled(), state1.getFollowEnabled(), state1.getBlog(), updatedRecord, state1.getMoment(), state1.getStreamOffline(), state1.getStreamPaused(), state1.getStreamTime(), state1.isLoading(), state1.isInitializing(), state1.getDescription(), state1.getDescriptionLoadError(), state1.getBlogArgs(), state1.getButtonFixVisible(), state1.getChatState(), state1.getBoxesInfoList());
                }
            }
        }
        return state1;
    }
}
