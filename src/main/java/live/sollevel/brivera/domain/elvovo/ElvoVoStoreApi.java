/*
 * Bundles the ElvoVo intent, state, result and effect types into one Bootstrapper type for wiring
 * the store.
 */
package live.sollevel.brivera.domain.elvovo;

import mvi.Bootstrapper;
import live.vkplay.brivera.domain.elvovo.ElvoVoStore;

public interface ElvoVoStoreApi extends Bootstrapper<ElvoVoStore.ElvoVoIntent, ElvoVoStore.State, ElvoVoStoreComponent.ElvoVoResult, ElvoVoStore.Effect> { }
