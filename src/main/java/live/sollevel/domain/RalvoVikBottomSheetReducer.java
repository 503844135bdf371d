/*
 * Error and Loading swap the item list for a single placeholder list and keep the blog and follow
 * flag. Loaded rebuilds the list from the blog in a fixed order: a header, then an optional
 * subscription/follow row, then a go-to-channel action. The three update results copy the current
 * items and rewrite each one in place through a per-item function built from the result. Those
 * branches never add, drop or reorder items.
 */
package live.sollevel.domain;

import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import app.reducers.AlviNoReducer;
import app.reducers.StreamerFollowReducer;
import app.reducers.StreamerHeaderReducer;

import com.arkivanov.mvikotlin.core.store.Reducer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.domain.user.BaseUser;
import live.vkplay.presentation.RalvoVikActionType;
import live.vkplay.presentation.RalvoVikItem;

import streamer.StreamerActivity;


import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each RalvoVikBottomSheetResult into the next State. Loaded builds a new State; every
 * other known result derives one from the current state, and an unknown subtype throws.
 */
public final class RalvoVikBottomSheetReducer implements Reducer<RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult> {
    /**
     * Both parameters are checked for null first, so a null state or result fails immediately
     * instead of partway through building a state.
     */
    @Override // i7.Reducer
    public final RalvoVikBottomSheetStore.State reduce(RalvoVikBottomSheetStore.State state, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult ralvoVikBottomSheetResult) {
        RalvoVikBottomSheetStore.State copy$default;
        RalvoVikBottomSheetStore.State state2 = state;
        RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult ralvoVikBottomSheetResult2 = ralvoVikBottomSheetResult;
        Intrinsics.checkNotNullParameter(state2, "<this>");
        Intrinsics.checkNotNullParameter(ralvoVikBottomSheetResult2, "result");
        // Error and Loading are matched by equality against their singletons. Both keep the blog
        // and isFollowed, so later follow or time updates still have them to work with.
        if (Intrinsics.areEqual(ralvoVikBottomSheetResult2, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.Error.INSTANCE)) {
            copy$default = state2.copy(CollectionsKt.listOf(RalvoVikItem.Error.INSTANCE), state2.getBlog(), state2.isFollowed());
        } else if (Intrinsics.areEqual(ralvoVikBottomSheetResult2, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.Loading.INSTANCE)) {
            copy$default = state2.copy(RalvoVikBottomSheetStore.State.LOADING_ITEMS, state2.getBlog(), state2.isFollowed());
        } else {
            if (ralvoVikBottomSheetResult2 instanceof RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.Loaded) {
                RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.Loaded loaded = (RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.Loaded) ralvoVikBottomSheetResult2;
                ArrayList arrayList = new ArrayList();
                Blog blog = loaded.blog;
                BaseUser baseUser = blog.owner;
                String displayName = baseUser.displayName;
                String avatarUrl = baseUser.avatarUrl;
                Stream stream = blog.stream;
                // With no stream the header shows offline, and the viewer count, category, start
                // time and subscription level are all null. For example, stream == null gives z =
                // false, valueOf = null and valueOf2 = null.
                boolean z = stream != null ? stream.isOnline() : false;
                long j = blog.getSubscribers();
                Long valueOf = stream != null ? Long.valueOf(stream.getViewersCount()) : null;
                // The category title is null both when there is no stream and when the stream has
                // no category.
                String str = (stream == null || stream.getCategory() == null) ? null : stream.getCategory().title;
                Long valueOf2 = stream != null ? Long.valueOf(stream.getStartTime()) : null;
                BaseUser baseUser2 = blog.owner;
                boolean z2 = baseUser2.isVerifiedStreamer();
                StreamerActivity streamerActivity = baseUser2.streamerActivity;
                SubscriptionLevelForContent subscriptionLevel = stream != null ? stream.getSubscriptionLevel() : null;
                Integer valueOf3 = Integer.valueOf(baseUser.garviVo);
                // The header is always the first item in a Loaded list.
                arrayList.add(new RalvoVikItem.Header(displayName, avatarUrl, valueOf3, z, j, valueOf, str, valueOf2, z2, streamerActivity, subscriptionLevel));
                boolean z3 = loaded.isPaidFunctionsAvailable;
                boolean z4 = loaded.isSubscribed;
                // The subscription/follow row is skipped when the viewer owns the blog. An owner
                // therefore gets two items (header and action), and anyone else gets three.
                if (!blog.isOwner) {
                    arrayList.add(new RalvoVikItem.SubscriptionFollow(blog.getHasSubscriptionLevels(), z3, true, z4, blog.subscriptionKind));
                }
                // The go-to-channel action always comes last and carries the blog URL.
                arrayList.add(new RalvoVikItem.Action(new RalvoVikActionType.GoToChannel(blog.blogUrl)));
                Parcelable.Creator<RalvoVikBottomSheetStore.State> creator = RalvoVikBottomSheetStore.State.CREATOR;
                // A fresh State replaces the old one, so the previous items are discarded. The
                // follow flag is taken from loaded.isSubscribed.
                copy$default = new RalvoVikBottomSheetStore.State(arrayList, blog, loaded.isSubscribed);
            } else if (ralvoVikBottomSheetResult2 instanceof RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.UpdateButtonFollow) {
                RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.UpdateButtonFollow updateButtonFollow = (RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.UpdateButtonFollow) ralvoVikBottomSheetResult2;
                List<RalvoVikItem> list = state2.getItems();
                // toMutableList copies the items, so the list held by the current state is never
                // changed in place. The ArrayList cast relies on Kotlin's toMutableList returning
                // an ArrayList.
                ArrayList arrayList2 = (ArrayList) CollectionsKt.toMutableList((Collection) list);
                // replaceAll maps each element in place, so the list keeps its size and order. How
                // each item changes is decided by AlviNoReducer, which is given the result.
                arrayList2.replaceAll(new AlviNoReducer(3, ralvoVikBottomSheetResult2));
                // This is the only update branch that also changes the state's follow flag, which
                // it takes from the result.
                copy$default = state2.copy(arrayList2, state2.getBlog(), updateButtonFollow.isFollowed);
            } else if (ralvoVikBottomSheetResult2 instanceof RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.UpdateFollowEnabled) {
                List<RalvoVikItem> items = state2.getItems();
                ArrayList arrayList3 = (ArrayList) CollectionsKt.toMutableList((Collection) items);
                arrayList3.replaceAll(new StreamerFollowReducer(2, ralvoVikBottomSheetResult2));
                // Only the items change here. The blog and follow flag are carried over unchanged.
                copy$default = state2.copy(arrayList3, state2.getBlog(), state2.isFollowed());
            } else if (ralvoVikBottomSheetResult2 instanceof RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.UpdateTimeStream) {
                List<RalvoVikItem> items = state2.getItems();
                ArrayList arrayList4 = (ArrayList) CollectionsKt.toMutableList((Collection) items);
                arrayList4.replaceAll(new StreamerHeaderReducer(1, ralvoVikBottomSheetResult2));
                // The header time is refreshed through StreamerHeaderReducer, while the blog and
                // follow flag stay unchanged.
                copy$default = state2.copy(arrayList4, state2.getBlog(), state2.isFollowed());
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return copy$default;
    }
}
