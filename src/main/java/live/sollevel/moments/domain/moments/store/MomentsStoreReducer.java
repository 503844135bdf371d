/*
 * Reducer for the moments store. Each StoreAction produces a new State through State.copy, which
 * changes only the fields that action targets and keeps the rest. Two actions, UpdateBlocks and
 * UpdateMomentServerId, also rebuild the moment items through markOwnMoments. Each content item
 * then carries the current blog and a flag that says whether its server id is the state's moment
 * server id.
 */
package live.sollevel.moments.domain.moments.store;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import com.arkivanov.mvikotlin.core.store.Reducer;

import java.util.ArrayList;
import java.util.List;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.moment.Moment;
import live.sollevel.moments.domain.moments.store.MomentsStoreFactory.StoreAction;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;

import kotlin.jvm.internal.Intrinsics;

public final class MomentsStoreReducer implements Reducer {
    /**
     * Returns a new list in the same order. MomentContent items are rebuilt with the given blog
     * and a flag that is true only when the moment's server id equals str; other items are kept as
     * they are. Example: server ids "a" and "b" with str "b" give flags false and true; a null str
     * matches only a null server id.
     */
    public static ArrayList markOwnMoments(List list, String str, Blog blog) {
        Iterable<MomentItem> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (MomentItem momentItem : iterable) {
            if (momentItem instanceof MomentItem.MomentContent) {
                MomentItem.MomentContent momentContent = (MomentItem.MomentContent) momentItem;
                boolean a = Intrinsics.areEqual(momentContent.moment.getServerId(), str);
                Moment moment = momentContent.moment;
                Intrinsics.checkNotNullParameter(moment, "moment");
                momentItem = new MomentItem.MomentContent(moment, blog, a);
            }
            arrayList.add(momentItem);
        }
        return arrayList;
    }

    @Override
    public final Object reduce(Object obj, Object obj2) {
        MomentsStore.State copy;
        MomentsStore.State state;
        MomentsStore.State state2 = (MomentsStore.State) obj;
        StoreAction result = (StoreAction) obj2;
        Intrinsics.checkNotNullParameter(state2, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        boolean z = result instanceof UpdateBlocks;
        // The blog is read from the old state, so every branch except UpdateBlog keeps it.
        Blog blog = state2.getBlog();
        if (z) {
            // Loading stays true only if it was already true and the action asks to keep it: true
            // with false gives false, and this branch never turns false back into true.
            copy = state2.copy(markOwnMoments(((UpdateBlocks) result).blocks, state2.getMomentServerId(), blog), state2.getMomentServerId(), blog, state2.isLoading() && ((UpdateBlocks) result).keepLoading, state2.getOrder(), state2.getTimeFilter(), state2.isFullscreen());
        } else if (result instanceof StoreAction.SelectTimeFilter) {
            copy = state2.copy(state2.getMoments(), state2.getMomentServerId(), blog, state2.isLoading(), state2.getOrder(), ((StoreAction.SelectTimeFilter) result).timeFilter, state2.isFullscreen());
        } else if (result instanceof StoreAction.SelectOrder) {
            copy = state2.copy(state2.getMoments(), state2.getMomentServerId(), blog, state2.isLoading(), ((StoreAction.SelectOrder) result).order, state2.getTimeFilter(), state2.isFullscreen());
        } else {
            if (result instanceof StoreAction.UpdateBlog) {
                copy = state2.copy(state2.getMoments(), state2.getMomentServerId(), ((StoreAction.UpdateBlog) result).blog, state2.isLoading(), state2.getOrder(), state2.getTimeFilter(), state2.isFullscreen());
            } else if (result instanceof StoreAction.UpdateMomentServerId) {
                String str = ((StoreAction.UpdateMomentServerId) result).momentServerId;
                // Re-marks the current moments against the new id, so the flags follow it.
                return state2.copy(markOwnMoments(state2.getMoments(), str, blog), str, blog, state2.isLoading(), state2.getOrder(), state2.getTimeFilter(), state2.isFullscreen());
            } else {
                // Reached only by a StoreAction subclass not handled above.
                throw new NoWhenBranchMatchedException();
            }
        }
        state = copy;
        return state;
    }
}
