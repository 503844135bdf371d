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
        Blog blog = state2.blog;
        if (z) {
            copy = MomentsStore.State.copy(state2, markOwnMoments(((UpdateBlocks) result).blocks, state2.momentServerId, blog), null, null, state2.isLoading && ((UpdateBlocks) result).keepLoading, null, null, 118);
        } else if (result instanceof StoreAction.SelectTimeFilter) {
            copy = MomentsStore.State.copy(state2, null, null, null, false, null, ((StoreAction.SelectTimeFilter) result).timeFilter, 95);
        } else if (result instanceof StoreAction.SelectOrder) {
            copy = MomentsStore.State.copy(state2, null, null, null, false, ((StoreAction.SelectOrder) result).order, null, 111);
        } else {
            if (result instanceof StoreAction.UpdateBlog) {
                copy = MomentsStore.State.copy(state2, null, null, ((StoreAction.UpdateBlog) result).blog, false, null, null, 123);
            } else if (result instanceof StoreAction.UpdateMomentServerId) {
                String str = ((StoreAction.UpdateMomentServerId) result).momentServerId;
                return MomentsStore.State.copy(state2, markOwnMoments(state2.moments, str, blog), str, null, false, null, null, 124);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        state = copy;
        return state;
    }
}
