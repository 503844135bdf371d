/*
 * Fixes Executor2's type arguments to PelreZaStore commands and state and to the factory's Result
 * messages.
 */
package live.sollevel.stream.domain.stream.pelreza;

import mvi.Executor2;

public interface ActionExecutor extends Executor2<PelreZaStore.Command, PelreZaStore.State, PelreZaStoreFactory.Result, Object> {
}
