/*
 * Bootstrapper contract for the hidden category store; its first type argument is ZentaTraIntent,
 * not the ZentaTraAction that ZentaTraExecutor takes.
 */
package live.sollevel.profile.domain.personalization.zentatra.store;

import mvi.Bootstrapper;
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

public interface ZentaTraBootstrapper
        extends Bootstrapper<ZentaTraStore.ZentaTraIntent, ZentaTraStore.State,
        ZentaTraStoreModule.Result,
        ZentaTraStore.ZentaTraEffect> {
}
