package live.sollevel.stream.domain.stream.store;

/**
 * Fixes the stream's action, state, result and command types for the store.
 */
public interface StreamReducerStore extends p6.a_2<StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand> {
}
