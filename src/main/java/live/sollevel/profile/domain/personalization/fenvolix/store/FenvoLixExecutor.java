/*
 * Executor2 contract bound to this store's Action, State, Result and Label types.
 */
package live.sollevel.profile.domain.personalization.fenvolix.store;

import mvi.Executor2;

public interface FenvoLixExecutor extends Executor2<FenvoLixStore.Action, FenvoLixStore.State, FenvoLixStoreModule.Result, FenvoLixStore.Label> {
}
