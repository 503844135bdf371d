/*
 * Names one pairing of debug-menu intent, state, reducer message and label types under
 * Bootstrapper.
 */
package live.sollevel.domain.store;

import mvi.Bootstrapper;

public interface DebugMenuIntentStoreContract extends Bootstrapper<DebugMenuStore.Intent, DebugMenuStore.State, DebugMenuStoreFactory.DebugMenuAction, DebugMenuStore.Label> {
}
