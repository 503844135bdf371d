package live.sollevel.stream.domain.stream.store;

/**
 * Fixes the stream's event, state, result and command types for handlers.
 */
public interface StreamEffectHandler extends p6.b_2<StreamStore.ViewEvent, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand> {
}
