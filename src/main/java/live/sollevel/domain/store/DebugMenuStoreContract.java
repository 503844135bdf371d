/*
 * Fixes the debug-menu action, state, reducer message and label types for Executor2.
 */
package live.sollevel.domain.store;

import mvi.Executor2;

public interface DebugMenuStoreContract extends Executor2<DebugMenuStore.Action, DebugMenuStore.State, DebugMenuStoreFactory.DebugMenuAction, DebugMenuStore.Label> {
}
