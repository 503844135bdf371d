/*
 * Store executor that, on a MonitorBlog action, collects the blog callbacks' state flow and hands
 * each Blog to a fresh BlogActionExecutor bound to the same store context; every other action
 * completes at once.
 */
package moments.delegate;

import kotlin.coroutines.Continuation;

import live.sollevel.models.domain.dashboard.Blog;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import live.sollevel.moments.domain.moments.store.MomentsStore;
import live.sollevel.moments.domain.moments.store.MomentsStoreFactory;

import mvi.Executor2;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlin.jvm.internal.Intrinsics;

import ui.dashboard.blog.BlogCallbacks;

public final class BlogChannelEffect implements Executor2<MomentsStore.Action, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect> {
    public final BlogCallbacks blogChannel;

    public BlogChannelEffect(BlogCallbacks blogChannel) {
        Intrinsics.checkNotNullParameter(blogChannel, "blogChannel");
        this.blogChannel = blogChannel;
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor storeContext, MomentsStore.Action obj, Continuation continuation) {
        if (((MomentsStore.Action) obj) instanceof MomentsStore.Action.MonitorBlog) {
            // collect suspends while the flow keeps emitting, and a new executor per value means
            // nothing carries over between blogs.
            Object collectWith = this.blogChannel.getState().collect((value, cont) -> new BlogActionExecutor(storeContext).executeAction((Blog) value, cont), continuation);
            // The suspension marker is passed up so the caller resumes when collection ends;
            // otherwise the result becomes Unit.
            if (collectWith == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collectWith;
            }
        }
        return Unit.INSTANCE;
    }
}
