package live.sollevel.streaminfo.domain.store;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import app.reducers.f_2;

import java.util.ArrayList;
import java.util.Collection;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.domain.moment.MomentCount;
import live.sollevel.models.domain.moment.MomentWithBlog;
import live.sollevel.models.domain.record.Record;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;

/**
 * Turns each StreamInfoAction into a new State built with copies; blog, record and moment are
 * replaced, never changed in place.
 */
public final class StreamInfoReducer implements Reducer {
    @Override
    public final Object reduce(Object o, Object o1) {
        StreamInfoStore.State state1 = (StreamInfoStore.State) o;
        StreamInfoStoreContext.StreamInfoAction result = (StreamInfoStoreContext.StreamInfoAction) o1;
        Intrinsics.checkNotNullParameter(state1, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateFeature) {
            StreamInfoStoreContext.StreamInfoAction.UpdateFeature updateFeature = (StreamInfoStoreContext.StreamInfoAction.UpdateFeature) result;
            // enableDonat and enableSubscribe come straight from the action.
            state1 = StreamInfoStore.State.copy$default(state1, updateFeature.enableDonat, updateFeature.enableSubscribe, false, null, null, null, false, false, 0L, null, false, false, null, null, 130044);
        } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateBlogStream) {
            state1 = StreamInfoStore.State.copy$default(state1, false, false, false, ((StreamInfoStoreContext.StreamInfoAction.UpdateBlogStream) result).blog, null, null, false, false, 0L, null, false, false, null, null, 130551);
        } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateRecord) {
            // The blog is taken from the record, so the shown blog follows the record's own blog.
            state1 = StreamInfoStore.State.copy$default(state1, false, false, false, ((StreamInfoStoreContext.StreamInfoAction.UpdateRecord) result).record.blog, ((StreamInfoStoreContext.StreamInfoAction.UpdateRecord) result).record, null, false, false, 0L, null, false, false, null, null, 130535);
        } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateMoment) {
            // As with records, the blog comes from the moment itself.
            state1 = StreamInfoStore.State.copy$default(state1, false, false, false, ((StreamInfoStoreContext.StreamInfoAction.UpdateMoment) result).moment.blog, null, ((StreamInfoStoreContext.StreamInfoAction.UpdateMoment) result).moment, false, false, 0L, null, false, false, null, null, 130519);
        } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateTimeStream) {
            state1 = StreamInfoStore.State.copy$default(state1, false, false, false, null, null, null, false, false, ((StreamInfoStoreContext.StreamInfoAction.UpdateTimeStream) result).streamTime, null, false, false, null, null, 130815);
        } else {
            if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateButtonFollow) {
                // The new follow kind comes from the action; while it is NONE, later notify
                // updates are ignored.
                state1 = StreamInfoStore.State.copy$default(state1, false, false, false, Blog.copy$default(state1.blog, ((StreamInfoStoreContext.StreamInfoAction.UpdateButtonFollow) result).subscriptionKind, null, false, 16351), null, null, false, false, 0L, null, false, false, null, null, 131063);
            } else {
                // While subscriptionKind is NONE this action is dropped and state1 is returned
                // unchanged.
                if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateNotifySubscription) {
                    // Notifications only apply while the blog is followed.
                    if (state1.blog.subscriptionKind != lw.a_2.NONE) {
                        StreamInfoStoreContext.StreamInfoAction.UpdateNotifySubscription updateNotifySubscription = (StreamInfoStoreContext.StreamInfoAction.UpdateNotifySubscription) result;
                        state1 = StreamInfoStore.State.copy$default(state1, false, false, false, Blog.copy$default(state1.blog, null, null, updateNotifySubscription.notifySubscriptionEnabled, 8191), null, null, false, false, 0L, null, false, false, null, null, 131063);
                    }
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateDescription) {
                    state1 = StreamInfoStore.State.copy$default(state1, false, false, false, null, null, null, false, false, 0L, ((StreamInfoStoreContext.StreamInfoAction.UpdateDescription) result).description, false, false, null, null, 124927);
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.RefreshAction) {
                    // RefreshAction carries no data; it only passes true.
                    state1 = StreamInfoStore.State.copy$default(state1, false, false, false, null, null, null, false, false, 0L, null, true, false, null, null, 126975);
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateViewers) {
                    // Viewer and like updates need a live stream: when blog.stream is null, the
                    // stream stays null and the new count is lost.
                    Stream stream = state1.blog.stream;
                    Stream updatedStream;
                    if (stream != null) {
                        updatedStream = Stream.copy$default(stream, null, ((StreamInfoStoreContext.StreamInfoAction.UpdateViewers) result).viewers, 0L, false, null, null, null, null, 2147483615);
                    } else {
                        updatedStream = null;
                    }
                    state1 = StreamInfoStore.State.copy$default(state1, false, false, false, Blog.copy$default(state1.blog, null, updatedStream, false, 16127), null, null, false, false, 0L, null, false, false, null, null, 131063);
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateLikes) {
                    Stream stream = state1.blog.stream;
                    Stream updatedStream;
                    if (stream != null) {
                        updatedStream = Stream.copy$default(stream, null, 0L, ((StreamInfoStoreContext.StreamInfoAction.UpdateLikes) result).likes, false, null, null, null, null, 2147483583);
                    } else {
                        updatedStream = null;
                    }
                    state1 = StreamInfoStore.State.copy$default(state1, false, false, false, Blog.copy$default(state1.blog, null, updatedStream, false, 16127), null, null, false, false, 0L, null, false, false, null, null, 131063);
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.ClearAction) {
                    // A like adds one to the like count of the stream, record and moment,
                    // whichever exist, and marks each as liked. For example, 41 likes become 42,
                    // and views stay as they are. The current liked flag is not checked, so two
                    // dispatches add two.
                    Stream stream = state1.blog.stream;
                    Stream updatedStream = null;
                    if (stream != null) {
                        updatedStream = Stream.copy$default(stream, null, 0L, stream.likes + 1L, true, null, null, null, null, 2147483455);
                    }
                    Blog blog = Blog.copy$default(state1.blog, null, updatedStream, false, 16127);
                    Record record = state1.record;
                    if (record != null) {
                        Record.RecordCount count = record.count;
                        record = Record.copy$default(record, 0L, null, null, new Record.RecordCount(count.views, count.likes + 1L), 0L, 0L, true, null, 129919);
                    }
                    MomentWithBlog momentWithBlog = state1.moment;
                    if (momentWithBlog != null) {
                        MomentCount count = momentWithBlog.count;
                        momentWithBlog = MomentWithBlog.copyWith(momentWithBlog, new MomentCount(count.views, count.likes + 1L), true);
                    }
                    // Blog, record and moment go into one copy so their counts change together.
                    state1 = StreamInfoStore.State.copy$default(state1, false, false, false, blog, record, momentWithBlog, false, false, 0L, null, false, false, null, null, 131015);
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.DecrementAction) {
                    // Undoing a like subtracts one from each count that exists and clears the
                    // liked flag. Nothing bounds the result below, so 0 likes become -1.
                    Stream stream = state1.blog.stream;
                    Stream updatedStream = null;
                    if (stream != null) {
                        updatedStream = Stream.copy$default(stream, null, 0L, stream.likes - 1L, false, null, null, null, null, 2147483455);
                    }
                    Blog blog = Blog.copy$default(state1.blog, null, updatedStream, false, 16127);
                    Record record = state1.record;
                    if (record != null) {
                        Record.RecordCount count = record.count;
                        record = Record.copy$default(record, 0L, null, null, new Record.RecordCount(count.views, count.likes - 1L), 0L, 0L, false, null, 129919);
                    }
                    MomentWithBlog momentWithBlog = state1.moment;
                    if (momentWithBlog != null) {
                        MomentCount count = momentWithBlog.count;
                        momentWithBlog = MomentWithBlog.copyWith(momentWithBlog, new MomentCount(count.views, count.likes - 1L), false);
                    }
                    state1 = StreamInfoStore.State.copy$default(state1, false, false, false, blog, record, momentWithBlog, false, false, 0L, null, false, false, null, null, 131015);
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateFollowEnabled) {
                    state1 = StreamInfoStore.State.copy$default(state1, false, false, ((StreamInfoStoreContext.StreamInfoAction.UpdateFollowEnabled) result).followEnabled, null, null, null, false, false, 0L, null, false, false, null, null, 131067);
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateStreamStatus) {
                    state1 = StreamInfoStore.State.copy$default(state1, false, false, false, null, null, null, ((StreamInfoStoreContext.StreamInfoAction.UpdateStreamStatus) result).isOffline, false, 0L, null, false, false, null, null, 131007);
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateStreamPaused) {
                    state1 = StreamInfoStore.State.copy$default(state1, false, false, false, null, null, null, false, ((StreamInfoStoreContext.StreamInfoAction.UpdateStreamPaused) result).isPaused, 0L, null, false, false, null, null, 130943);
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.ChangeButtonFixVisible) {
                    state1 = StreamInfoStore.State.copy$default(state1, false, false, false, null, null, null, false, false, 0L, null, false, ((StreamInfoStoreContext.StreamInfoAction.ChangeButtonFixVisible) result).pinnedMessageHide, null, null, 114687);
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.ChangeChatState) {
                    state1 = StreamInfoStore.State.copy$default(state1, false, false, false, null, null, null, false, false, 0L, null, false, false, ((StreamInfoStoreContext.StreamInfoAction.ChangeChatState) result).chatState, null, 98303);
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateBoxCampaignList) {
                    // The whole box list is replaced here, while the next branch changes it
                    // element by element.
                    state1 = StreamInfoStore.State.copy$default(state1, false, false, false, null, null, null, false, false, 0L, null, false, false, null, ((StreamInfoStoreContext.StreamInfoAction.UpdateBoxCampaignList) result).boxCampaignProgressList, 65535);
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateBoxCampaignProgress) {
                    // replaceAll rewrites the list in place, keeping its size and order; each
                    // element goes through the operator built from this action, and the result
                    // becomes the new box list.
                    ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection) state1.boxesInfoList);
                    list.replaceAll(new f_2(2, result));
                    state1 = StreamInfoStore.State.copy$default(state1, false, false, false, null, null, null, false, false, 0L, null, false, false, null, list, 65535);
                } else if (result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateStreamInfo) {
                    Stream stream = state1.blog.stream;
                    // Title, category and daNick land on the stream only; with no stream, the
                    // update is dropped.
                    Stream updatedStream = stream != null ? Stream.copy$default(stream, ((StreamInfoStoreContext.StreamInfoAction.UpdateStreamInfo) result).titleData, 0L, 0L, false, ((StreamInfoStoreContext.StreamInfoAction.UpdateStreamInfo) result).category, ((StreamInfoStoreContext.StreamInfoAction.UpdateStreamInfo) result).daNick, null, null, 2147344367) : null;
                    Blog blog = Blog.copy$default(state1.blog, null, updatedStream, false, 16127);
                    state1 = StreamInfoStore.State.copy$default(state1, false, false, false, blog, null, null, false, false, 0L, null, false, false, null, null, 131063);
                } else {
                    // Every action type has a branch above; an unknown subtype throws, so a new
                    // one needs its own branch.
                    if (!(result instanceof StreamInfoStoreContext.StreamInfoAction.UpdateRecordInfo)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Record record = state1.record;
                    // This applies only to an existing record; a null record stays null.
                    Record updatedRecord = record != null ? Record.copy$default(record, 0L, ((StreamInfoStoreContext.StreamInfoAction.UpdateRecordInfo) result).category, ((StreamInfoStoreContext.StreamInfoAction.UpdateRecordInfo) result).titleData, null, 0L, 0L, false, null, 131035) : null;
                    state1 = StreamInfoStore.State.copy$default(state1, false, false, false, null, updatedRecord, null, false, false, 0L, null, false, false, null, null, 131055);
                }
            }
        }
        // A matched action that changes nothing, such as a notify update while unfollowed, returns
        // the same state1 object.
        return state1;
    }
}
