/*
 * Executor2 contract for the hidden category store, typed on ZentaTraAction, State and Result,
 * with ZentaTraEffect as its label type.
 */
package live.sollevel.profile.domain.personalization.zentatra.store;

import mvi.Executor2;
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

public interface ZentaTraExecutor
        extends Executor2<ZentaTraStore.ZentaTraAction,
                ZentaTraStore.State,
                ZentaTraStoreModule.Result,
                ZentaTraStore.ZentaTraEffect> {
}
