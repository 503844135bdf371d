package live.sollevel.domain.store;

import executor.ActionDelegate;

/**
 * Binds the action-delegate type parameters to the debug menu's Action, State, reducer message and
 * Label types.
 */
public interface DebugMenuStoreContract extends ActionDelegate<DebugMenuStore.Action, DebugMenuStore.State, DebugMenuStoreFactory.DebugMenuAction, DebugMenuStore.Label> {
}
