/*
 * Filters blog actions from a flow and turns a notify-subscription change for one blog url into an
 * UpdateNotifySubscription store action. The store and the url are fixed at construction. emit
 * ignores actions for other urls and of other kinds, and returns Unit for them.
 */
package app.streaminfo.delegate;

import app.centrifuge.stream.SubscriptionAction.BlogAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.State;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoAction;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel;
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class ChannelUrlEventCollector<T> implements FlowCollector {

    /**
     * Only actions whose blog url equals this value are acted on.
     */
    public final String channelUrl;
    public final SuspendDelegationExecutor<?, StreamInfoAction, State, StreamInfoStoreContext.StreamInfoAction, StreamInfoLabel> store;

    public ChannelUrlEventCollector(SuspendDelegationExecutor storeContext, String channelUrl) {
        this.channelUrl = channelUrl;
        this.store = storeContext;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object dispatch;
        // Each emitted item must be a BlogAction; anything else fails this cast with
        // ClassCastException.
        BlogAction blogAction = (BlogAction) obj;
        // areEqual is a null-safe equals, so a null url matches only another null. Both the url
        // and the action kind must match before anything is dispatched.
        if (Intrinsics.areEqual(blogAction.getBlogUrl(), channelUrl) && (blogAction instanceof BlogAction.ChangeNotifySubscriptionBlog)) {
            boolean enabled = ((BlogAction.ChangeNotifySubscriptionBlog) blogAction).enabled;
            SuspendDelegationExecutor<?, StreamInfoAction, State, StreamInfoStoreContext.StreamInfoAction, StreamInfoLabel> storeContext = this.store;
            StreamInfoStoreContext.StreamInfoAction.UpdateNotifySubscription updateNotifySubscription = new StreamInfoStoreContext.StreamInfoAction.UpdateNotifySubscription(enabled);
            // The store action carries only the enabled flag; the url check above is what ties it
            // to this collector's blog.
            dispatch = storeContext.dispatch(updateNotifySubscription, continuation);

            // A suspended dispatch is handed back so the flow collection suspends with it;
            // otherwise, and whenever nothing matched, Unit is returned.
            if (dispatch == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return dispatch;
            }
        }
        return Unit.INSTANCE;
    }
}
