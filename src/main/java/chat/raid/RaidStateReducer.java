/*
 * Applies raid actions to the chat state. Each RaidAction subtype derives a new RaidState from the
 * current one, rebuilds a copy of the banner list to match, and returns a state copy holding both.
 * StartRaid and StopRaid add or remove the raid banner. The update actions rewrite banner items in
 * place through replaceAll, and the visibility action either rewrites or removes them. The untyped
 * Reducer entry point casts its arguments and delegates to the typed static reduce.
 */
package chat.raid;

import com.dravotra.core.auth.User;
import kotlin.NoWhenBranchMatchedException;

import com.arkivanov.mvikotlin.core.store.Reducer;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;
import live.sollevel.models.domain.dashboard.Blog;

import app.reducers.CampaignReducer;
import app.reducers.AlviNoReducer;
import app.reducers.ChatReducer;
import app.reducers.StreamerFollowReducer;

import app.chat.support.BannerItemReplacer;

public final class RaidStateReducer implements Reducer {
    /**
     * The input state is never mutated: every branch edits a toMutableList copy of
     * receiver2.banners and returns that copy in a new state.
     */
    public static ChatStore.State reduce(ChatStore.State receiver2, ChatStore2.ChatAction.RaidAction action2) {
        Intrinsics.checkNotNullParameter(receiver2, "<this>");
        Intrinsics.checkNotNullParameter(action2, "result");
        boolean z = action2 instanceof ChatStore2.ChatAction.RaidAction.StartRaid;
        List<ChatStore.State.BannerItem> messagesOrBanners = receiver2.banners;
        if (z) {
            ChatStore.State.BannerItem.RaidState raidState = receiver2.raidState;
            Blog blog = receiver2.blog;
            User user = ((ChatStore2.ChatAction.RaidAction.StartRaid) action2).user;
            // isOwner comes from the blog and is false when no blog is loaded. The mismatch flag
            // is true when the blog URL differs from the raiding user's; because two nulls compare
            // equal, it is false when both blog and user are missing.
            ChatStore.State.BannerItem.RaidState raidStateUpdate = ChatStore.State.BannerItem.RaidState.copy(
                    raidState, blog == null ? false : blog.isOwner, null, false, ((ChatStore2.ChatAction.RaidAction.StartRaid) action2).raidData, !Intrinsics.areEqual(blog == null ? null : blog.blogUrl, user == null ? null : user.getBlogUrl()), false, 38);
            List mutableBanners = CollectionsKt.toMutableList((Collection) messagesOrBanners);
            // Removing every RaidState and then inserting at index 0 leaves exactly one raid
            // banner, always first; without the removal, a repeated StartRaid would stack
            // duplicates.
            mutableBanners.removeIf(new RaidStateMatcher());
            mutableBanners.add(0, raidStateUpdate);
            Unit unit = Unit.INSTANCE;
            return ChatStore.State.copy(receiver2, null, null, null, null, null, null, null, false, false, null, false, 0,
                    false, null, 0L, null, false, null, false, null, false, false, raidStateUpdate, null, null, mutableBanners, false,
                    false, null, false, false, null, 0, null, false, false, -75497473, 31);
        }
        if (action2 instanceof ChatStore2.ChatAction.RaidAction.StartUiTimer) {
            ChatStore.State.BannerItem.RaidState currData = receiver2.raidState;
            ChatStore2.ChatAction.RaidAction.StartUiTimer timer = (ChatStore2.ChatAction.RaidAction.StartUiTimer) action2;
            // The time and reverse-mode flag are taken from the timer action.
            ChatStore.State.BannerItem.RaidState raidState2 = ChatStore.State.BannerItem.RaidState.copy(
                    currData, false, timer.time, timer.isReverseMode, null, false, false, 57);
            List mutableBanners2 = CollectionsKt.toMutableList((Collection) messagesOrBanners);
            // The operator receives raidState2, but replaceAll keeps the list's size and order, so
            // this branch cannot add a raid banner that isn't already listed.
            mutableBanners2.replaceAll(new AlviNoReducer(1, raidState2));
            Unit unit = Unit.INSTANCE;
            return ChatStore.State.copy(receiver2, null, null, null, null, null, null, null, false, false, null, false, 0,
                    false, null, 0L, null, false, null, false, null, false, false, raidState2, null, null, mutableBanners2, false,
                    false, null, false, false, null, 0, null, false, false, -75497473, 31);
        }
        if (action2 instanceof ChatStore2.ChatAction.RaidAction.UpdateRaidData) {
            // Only the new raidData comes from the action; the banners are rewritten with the same
            // size-preserving replaceAll, so an absent raid banner stays absent.
            ChatStore.State.BannerItem.RaidState raidUpdateState = ChatStore.State.BannerItem.RaidState.copy(
                    receiver2.raidState, false, null, false, ((ChatStore2.ChatAction.RaidAction.UpdateRaidData) action2).raidData, false, false, 55);
            List mutableBanners3 = CollectionsKt.toMutableList((Collection) messagesOrBanners);
            mutableBanners3.replaceAll(new StreamerFollowReducer(1, raidUpdateState));
            Unit unit2 = Unit.INSTANCE;
            return ChatStore.State.copy(receiver2, null, null, null, null, null, null, null, false, false, null, false, 0,
                    false, null, 0L, null, false, null, false, null, false, false, raidUpdateState, null, null, mutableBanners3, false,
                    false, null, false, false, null, 0, null, false, false, -75497473, 31);
        }
        if (action2 instanceof ChatStore2.ChatAction.RaidAction.StopRaid) {
            // StopRaid builds a fresh RaidState with all-empty values instead of copying, so no
            // raid data, timer or flags carry over to the next raid; all raid banners are removed
            // as well.
            ChatStore.State.BannerItem.RaidState raidClearState = new ChatStore.State.BannerItem.RaidState(false, null, false, null, false, false);
            List mutableBanners4 = CollectionsKt.toMutableList((Collection) messagesOrBanners);
            mutableBanners4.removeIf(new RaidStateMatcher());
            Unit unit3 = Unit.INSTANCE;
            return ChatStore.State.copy(receiver2, null, null, null, null, null, null, null, false, false, null, false, 0,
                    false, null, 0L, null, false, null, false, null, false, false, raidClearState, null, null, mutableBanners4, false,
                    false, null, false, false, null, 0, null, false, false, -75497473, 31);
        }
        if (action2 instanceof ChatStore2.ChatAction.RaidAction.UpdateRaidActionEnabled) {
            // Carries the action's actionEnabled flag into the raid state, and then into the
            // banner list.
            ChatStore.State.BannerItem.RaidState actionUpdateState = ChatStore.State.BannerItem.RaidState.copy(
                    receiver2.raidState, false, null, false, null, ((ChatStore2.ChatAction.RaidAction.UpdateRaidActionEnabled) action2).actionEnabled, false, 47);
            List mutableBanners5 = CollectionsKt.toMutableList((Collection) messagesOrBanners);
            mutableBanners5.replaceAll(new CampaignReducer(1, actionUpdateState));
            Unit unit4 = Unit.INSTANCE;
            return ChatStore.State.copy(receiver2, null, null, null, null, null, null, null, false, false, null, false, 0,
                    false, null, 0L, null, false, null, false, null, false, false, actionUpdateState, null, null, mutableBanners5, false,
                    false, null, false, false, null, 0, null, false, false, -75497473, 31);
        }
        if (action2 instanceof ChatStore2.ChatAction.RaidAction.UpdateRaidInfoVisibility) {
            // The raid state itself stays unchanged; only the banner list depends on the flag.
            ChatStore.State.BannerItem.RaidState visibilityState = receiver2.raidState;
            List mutableBanners6 = CollectionsKt.toMutableList((Collection) messagesOrBanners);
            if (((ChatStore2.ChatAction.RaidAction.UpdateRaidInfoVisibility) action2).isVisible) {
                // When visible, the operator is built from the whole receiver2 state; as in the
                // other replaceAll branches, a missing raid banner is not inserted.
                mutableBanners6.replaceAll(new ChatReducer(receiver2, 1));
            } else {
                // When hidden, every RaidState banner is dropped while receiver2.raidState keeps
                // its data.
                mutableBanners6.removeIf(item -> (Boolean) RaidStatePredicate.INSTANCE.invoke(item));
            }
            Unit unit5 = Unit.INSTANCE;
            return ChatStore.State.copy(receiver2, null, null, null, null, null, null, null, false, false, null, false, 0,
                    false, null, 0L, null, false, null, false, null, false, false, visibilityState, null, null, mutableBanners6, false,
                    false, null, false, false, null, 0, null, false, false, -75497473, 31);
        }
        // UpdateViewerCancelRaid is the last subtype handled, so any other RaidAction reaches this
        // throw; a new subtype needs its own branch above.
        if (!(action2 instanceof ChatStore2.ChatAction.RaidAction.UpdateViewerCancelRaid)) {
            throw new NoWhenBranchMatchedException();
        }
        ChatStore.State.BannerItem.RaidState viewerCancelState = receiver2.raidState;
        // Copies the action's viewerCancelRaid flag into the raid state before the banners are
        // rewritten with it.
        ChatStore.State.BannerItem.RaidState cancelUpdateState = ChatStore.State.BannerItem.RaidState.copy(
                viewerCancelState, false, null, false, null, false, ((ChatStore2.ChatAction.RaidAction.UpdateViewerCancelRaid) action2).viewerCancelRaid, 31);
        List mutableBanners7 = CollectionsKt.toMutableList((Collection) messagesOrBanners);
        mutableBanners7.replaceAll(new BannerItemReplacer(cancelUpdateState, 2));
        Unit unit6 = Unit.INSTANCE;
        return ChatStore.State.copy(receiver2, null, null, null, null, null, null, null, false, false, null, false, 0,
                false, null, 0L, null, false, null, false, null, false, false, cancelUpdateState, null, null, mutableBanners7, false,
                false, null, false, false, null, 0, null, false, false, -75497473, 31);
    }

    @Override
    public final Object reduce(Object receiver, Object action) {
        // Bridge for the untyped Reducer interface; arguments of other types fail the casts with
        // ClassCastException.
        return reduce((ChatStore.State) receiver, (ChatStore2.ChatAction.RaidAction) action);
    }
}
