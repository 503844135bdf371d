package live.sollevel.domain.store;

import executor.IntentDelegate;

/**
 * Binds the intent-delegate type parameters to the debug menu's Intent, State, reducer message and
 * Label types.
 */
public interface DebugMenuIntentStoreContract extends IntentDelegate<DebugMenuStore.Intent, DebugMenuStore.State, DebugMenuStoreFactory.DebugMenuAction, DebugMenuStore.Label> {
}
