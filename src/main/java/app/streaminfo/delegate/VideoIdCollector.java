/*
 * Bridges a flow of video ids to loading. Each emitted VideoId starts a separate coroutine in the
 * store's scope, which runs SubscribeChangeVideoSuspend with the loader and the store. emit
 * returns at once, so collecting the flow is never held up by a load.
 */
package app.streaminfo.delegate;

import coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import live.sollevel.managers.video.VideoId;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.State;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoAction;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel;
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class VideoIdCollector<T> implements FlowCollector {

    public final SuspendDelegationExecutor<?, StreamInfoAction, State, StreamInfoStoreContext.Message, StreamInfoLabel> store;
    public final LoadVideoInfoDelegate loader;

    public VideoIdCollector(SuspendDelegationExecutor<?, ? super StreamInfoAction, State, StreamInfoStoreContext.Message, StreamInfoLabel> storeContext, LoadVideoInfoDelegate loadVideoInfoDelegate) {
        this.store = (SuspendDelegationExecutor<?, StreamInfoAction, State, StreamInfoStoreContext.Message, StreamInfoLabel>) storeContext;
        this.loader = loadVideoInfoDelegate;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Loads the info of each emitted video in the store's scope
        CoroutineLauncher.launch(this.store.scope, null, 0, new SubscribeChangeVideoSuspend(this.loader, (VideoId) obj, this.store, null), 3);
        return Unit.INSTANCE;
    }
}
