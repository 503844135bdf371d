/*
 * Action executor for the search store that reacts only to the load-popular action, running a
 * coroutine built from this executor and the store context. Every other action returns at once
 * with Unit. The two sources are kept on the instance that is passed to that coroutine.
 */
package live.boosty.domain.search.store;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import sources.LiveStreamSource;
import sources.PopularCategoriesSource;

public final class SearchLoadExecutor implements SearchStoreActionExecutor {
    public final LiveStreamSource liveStreamSource;
    public final PopularCategoriesSource popularCategoriesSource;


    public SearchLoadExecutor(LiveStreamSource liveStreamSource, PopularCategoriesSource popularCategoriesSource) {
        Intrinsics.checkNotNullParameter(liveStreamSource, "liveStreamSource");
        Intrinsics.checkNotNullParameter(popularCategoriesSource, "popularCategoriesSource");
        this.liveStreamSource = liveStreamSource;
        this.popularCategoriesSource = popularCategoriesSource;
    }


    @Override
    public Object executeAction(SuspendDelegationExecutor storeContext, SearchStore.SearchAction searchAction, Continuation continuation) {
        if (Intrinsics.areEqual(searchAction, SearchStore.SearchAction.Companion.getLoadPopular())) {
            // coroutineScope resumes only after everything launched inside it completes, so the
            // action finishes when the popular load does.
            Object loaded = CoroutineScopeKt.coroutineScope((scope, cont) -> new PopularExecuteActionCoroutine(this, storeContext).invoke(scope), continuation);
            // A suspended call passes COROUTINE_SUSPENDED up; otherwise Unit is the result.
            return loaded == CoroutineSingletons.COROUTINE_SUSPENDED ? loaded : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
