package live.boosty.domain.main.store;

import app.sollevel.support.PlayerUtils;

import dh.q_2;

import executor.Executor2;
import executor.StoreContext;

import app.cast2.CastController;

import rh.j_2;

/**
 * Handles only Retry. Every other action returns at once.
 */
public final class StreamPlayerActionHandler implements Executor2<MainStore.Action, MainStore.State, MainStoreFactory.MainStoreMessage, MainStore.Effect> {

    public final CastController streamPlayerRepository;

    public StreamPlayerActionHandler(final CastController streamPlayerManagerRepository) {
        j_2.f(streamPlayerManagerRepository, "streamPlayerManagerRepository");
        this.streamPlayerRepository = streamPlayerManagerRepository;
    }

    @Override
    public Object executeAction(StoreContext storeContext, Object obj, hh.d_2 continuation) {
        if (j_2.a((MainStore.Action) obj, MainStore.Action.Retry.INSTANCE)) {
            // Both coroutines are launched in the store scope without waiting, so this call
            // returns before either of them finishes.
            PlayerUtils.startCoroutineAt(storeContext.scope, null, 0, new ObservePipExecuteActionContinuation(storeContext, null, this), 3);

            ObservePipPipStateContinuation pipStateContinuation = new ObservePipPipStateContinuation(storeContext, null, this);
            PlayerUtils.startCoroutineAt(storeContext.scope, null, 0, pipStateContinuation, 3);
        }
        return q_2.a;
    }
}
