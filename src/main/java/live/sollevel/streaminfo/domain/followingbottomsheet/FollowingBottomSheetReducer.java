/*
 * Turns one factory Result into the next following-bottom-sheet State without changing the old
 * one. A notify-subscription result rewrites only the blog's notifySubscription through Blog.copy.
 * The Subscribed and Unsubscribed singletons set the state's third copy argument, the
 * notifications-edit flag, to true or false. A Result of any other type ends in
 * NoWhenBranchMatchedException.
 */
package live.sollevel.streaminfo.domain.followingbottomsheet;

import kotlin.NoWhenBranchMatchedException;

import live.sollevel.models.domain.dashboard.Blog;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore;

public final class FollowingBottomSheetReducer implements Reducer {
    @Override
    public final Object reduce(Object o, Object o1) {
        FollowingBottomSheetStore.State state = (FollowingBottomSheetStore.State) o;
        FollowingBottomSheetStoreFactory.Result result = (FollowingBottomSheetStoreFactory.Result) o1;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof FollowingBottomSheetStoreFactory.Result.UpdateNotifySubscription) {
            Blog blog = state.getBlog();
            return state.copy(blog.copy(blog.id, blog.blogUrl, blog.getHasAdultContent(), blog.owner, blog.isOwner, blog.subscriptionKind, blog.getHasSubscriptionLevels(), blog.getSubscribers(), blog.stream, blog.getCoverUrlBlog(), blog.isBlackListedByUser(), blog.getChannelCoverType(), blog.getChannelCoverImageUrl(), ((FollowingBottomSheetStoreFactory.Result.UpdateNotifySubscription) result).notifySubscription), state.getMobilePushNotificationsEnabled(), state.isNotificationsEditEnabled());
        } else if (Intrinsics.areEqual(result, FollowingBottomSheetStoreFactory.Result.Unsubscribed.instance)) {
            // Unsubscribed and Subscribed are matched with Intrinsics.areEqual against their
            // shared instance fields, and neither class overrides equals. Each must therefore be
            // sent as that exact singleton; a freshly constructed object of either class falls
            // through to the exception.
            return state.copy(state.getBlog(), state.getMobilePushNotificationsEnabled(), false);
        } else {
            if (Intrinsics.areEqual(result, FollowingBottomSheetStoreFactory.Result.Subscribed.instance)) {
                return state.copy(state.getBlog(), state.getMobilePushNotificationsEnabled(), true);
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
