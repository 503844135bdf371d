/*
 * Starts the age-limit store's blog observation. On the Init action it collects the blog flow from
 * the injected BlogCallbacks and passes each emitted blog, with the store context, to
 * ObserveBlogLoading. Any other action finishes at once with Unit.
 */
package live.sollevel.stream.domain.agelimit;

import ui.dashboard.blog.BlogCallbacks;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import live.sollevel.models.domain.dashboard.Blog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class AgeLimitActionHandlerImpl implements AgeLimitActionHandler {
    public final BlogCallbacks blogChannel;

    public AgeLimitActionHandlerImpl(BlogCallbacks blogChannel) {
        Intrinsics.checkNotNullParameter(blogChannel, "blogChannel");
        this.blogChannel = blogChannel;
    }

    @Override // mvi.Executor2
    public final Object executeAction(SuspendDelegationExecutor storeContext, AgeLimitStore.Action action, Continuation continuation) {
        AgeLimitStore.Action action2 = action;
        if (Intrinsics.areEqual(action2, AgeLimitStore.Action.Init.INSTANCE)) {
            // Flow.collect keeps suspending until the flow completes, so this call lasts as long
            // as the blog flow keeps emitting.
            Object collect = this.blogChannel.getState().collect((FlowCollector) (blog, c) -> ObserveBlogLoadingContinuationKt.ObserveBlogLoading(storeContext, (Blog) blog, c), continuation);
            // Follows the coroutine calling convention: a finished collect yields Unit, while the
            // COROUTINE_SUSPENDED marker is returned unchanged so the caller can resume later.
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                return Unit.INSTANCE;
            }
            return collect;
        }
        return Unit.INSTANCE;
    }
}
