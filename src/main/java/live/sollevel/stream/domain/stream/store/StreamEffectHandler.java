/*
 * Fixes the generic bootstrapper to the stream store's event, state, action and command types.
 */
package live.sollevel.stream.domain.stream.store;

import mvi.Bootstrapper;

public interface StreamEffectHandler extends Bootstrapper<StreamStore.ViewEvent, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand> {
}
