/*
 * Starts the blog url subscription when a SubscribeBlogUrl action arrives. It collects the url
 * source of the injected BlogDataSource and runs a SubscribeBlogUrlActionContinuation for each
 * url. Any other action is ignored and Unit is returned at once.
 */
package app.streaminfo.delegate;

import blog.data.BlogDataSource;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoAction;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class ChannelUrlActionHandler implements ActionHandler {

    public final BlogDataSource channelUrlManager;

    public ChannelUrlActionHandler(BlogDataSource channelUrlManager) {
        this.channelUrlManager = channelUrlManager;
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor storeContext, StreamInfoAction streamInfoAction, Continuation continuation) {
        if (streamInfoAction instanceof StreamInfoAction.SubscribeBlogUrl) {
            BlogDataSource dataSource = channelUrlManager;
            // collectLatest cancels the block still running for an older url as soon as a newer
            // url is emitted. The action is passed into the block so that it can read the blog
            // args.
            Object runWithContext = FlowKt.collectLatest(dataSource.getSource(), new SubscribeBlogUrlActionContinuation(storeContext, null, streamInfoAction), continuation);
            // COROUTINE_SUSPENDED is handed back unchanged so the caller suspends as well; any
            // other result means collection ended and Unit is returned.
            if (runWithContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return runWithContext;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
