/*
 * Folds executor results into a new share-sheet state. UpdateHostStatus is handled and any other
 * result throws; the new state keeps the old blog, stores the incoming host status, and recomputes
 * isHosted from the host's blog url.
 */
package live.sollevel.stream.domain.stream.sharebottomsheet;

import kotlin.NoWhenBranchMatchedException;

import live.sollevel.models.data.host.HostForStreamerDto;
import live.sollevel.models.data.host.HostStatusDto;
import live.sollevel.models.domain.dashboard.Blog;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;
import live.vkplay.stream.domain.stream.sharebottomsheet.ShareBottomSheetStore;

public final class ShareBottomSheetReducer implements Reducer {

    @Override
    public Object reduce(Object stateObject, Object resultObject) {
        ShareBottomSheetStore.State state = (ShareBottomSheetStore.State) stateObject;
        ShareBottomSheetStoreComponents.Result result = (ShareBottomSheetStoreComponents.Result) resultObject;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");

        if (result instanceof ShareBottomSheetStoreComponents.Result.UpdateHostStatus) {
            HostStatusDto hostStatus = ((ShareBottomSheetStoreComponents.Result.UpdateHostStatus) result).hostStatusDto;
            HostForStreamerDto hostForStreamer = hostStatus.getHostForStreamerDto();
            // A status without host-for-streamer data gives a null url, so the match below is
            // decided only by isOwner.
            String hostBlogUrl = hostForStreamer == null ? null : hostForStreamer.getBlogUrl();
            Blog streamerBlog = state.getBlog();
            // Example: host url "a/b" with streamer blog url "a/b" gives true; a different url
            // with isOwner false gives false.
            boolean isHosted = (Intrinsics.areEqual(hostBlogUrl, streamerBlog.blogUrl)) || streamerBlog.isOwner;
            // The fourth argument is always false in the state built here.
            return new ShareBottomSheetStore.State(streamerBlog, hostStatus, isHosted, false);
        } else {
            // UpdateHostStatus is the only handled result. Any other type throws NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }
}
