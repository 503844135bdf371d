/*
 * Fixes the generic Executor2 to the stream store's action, state, factory-action and command
 * types.
 */
package live.sollevel.stream.domain.stream.store;

import mvi.Executor2;

public interface StreamReducerStore extends Executor2<StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand> {
}
