/*
 * Wires a blog URL source into the chat store. The data source is given at construction and
 * stored. On a subscribe action its flow is collected by a new SubscribeBlogUrlAction, which is
 * bound to the calling store context and created with a null completion.
 */
package app.chat.effects;

import blog.data.BlogDataSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import live.vkplay.chat.domain.chat.ChatStore;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

/**
 * On SubscribeBlogUrl, collects the blog URL source with a SubscribeBlogUrlAction (collectLatest). Other
 * actions return Unit.
 */
public final class SubscribeBlogUrlDelegate implements ChatStoreEffect {
    public final BlogDataSource blogUrlManager;

    public SubscribeBlogUrlDelegate(BlogDataSource blogUlrManager) {
        // A null data source is rejected at construction with Kotlin's null-parameter exception.
        Intrinsics.checkNotNullParameter(blogUlrManager, "blogUlrManager");
        this.blogUrlManager = blogUlrManager;
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor ctx, ChatStore.Action action, Continuation completion) {
        Object collect;
        if ((ChatStore.Action) action instanceof ChatStore.Action.SubscribeBlogUrl) {
            // collectLatest cancels the handler for an older URL when a newer one arrives, and
            // suspends until the source flow ends, so this action stays active while subscribed.
            collect = kotlinx.coroutines.flow.FlowKt.collectLatest(this.blogUrlManager.getSource(), new SubscribeBlogUrlAction(ctx, null), completion);
            return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
