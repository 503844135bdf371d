/*
 * Starts the description store's background work. On the Init event it launches two coroutines in
 * the store context's scope, one running ExecuteActionJob and one running LoadActionJob, each
 * given this handler and the store context. Other events do nothing.
 */
package live.sollevel.stream.domain.stream.description;

import ui.dashboard.blog.BlogCallbacks;

import app.batch.MessageBatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class DescriptionActionHandlerImpl implements DescriptionActionHandler {
    public final BlogCallbacks blogChannel;
    public final MessageBatcher descriptionChannel;

    public DescriptionActionHandlerImpl(BlogCallbacks blogChannel, MessageBatcher descriptionChannel) {
        Intrinsics.checkNotNullParameter(blogChannel, "blogChannel");
        Intrinsics.checkNotNullParameter(descriptionChannel, "descriptionChannel");
        this.blogChannel = blogChannel;
        this.descriptionChannel = descriptionChannel;
    }

    @Override // mvi.Executor2
    public final Object executeAction(SuspendDelegationExecutor storeContext, DescriptionStore.Event event, Continuation continuation) {
        if (Intrinsics.areEqual(event, DescriptionStore.Event.Init.INSTANCE)) {
            // launch returns without waiting, so the two jobs run concurrently with no set order
            // between them. Both are children of the store scope and are cancelled with it.
            BuildersKt.launch(storeContext.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ExecuteActionJob(this, storeContext).execute(c));
            BuildersKt.launch(storeContext.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new LoadActionJob(this, storeContext).execute(c));
        }
        // Nothing suspends here, so Unit is returned straight away, even for Init.
        return Unit.INSTANCE;
    }
}
