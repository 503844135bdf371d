package live.sollevel.stream.domain.stream.description;

import ui.dashboard.blog.BlogCallbacks;

import app.batch.MessageBatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.sollevel.support.PlayerUtils;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

/**
 * Feeds blog and description data into the description store.
 */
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
    public final Object execute(SuspendDelegationExecutor storeContext, DescriptionStore.Event event, Continuation continuation) {
        // Only Init starts work. Any other event returns Unit at once.
        if (Intrinsics.areEqual(event, DescriptionStore.Event.Init.INSTANCE)) {
            // Both jobs are launched in the store scope, and execute returns without waiting for
            // either. Launch order implies no completion order.
            PlayerUtils.startCoroutineAt(storeContext.scope, null, 0, new ExecuteActionJob(this, storeContext, null), 3);
            PlayerUtils.startCoroutineAt(storeContext.scope, null, 0, new LoadActionJob(this, storeContext, null), 3);
        }
        return Unit.INSTANCE;
    }
}
