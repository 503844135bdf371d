package live.sollevel.profile.domain.personalization.fenvolix.store;

import mvi.Bootstrapper;

/**
 * Typed on Intent as its first argument, where the executor takes Action.
 */
public interface FenvoLixBootstrapper extends Bootstrapper<FenvoLixStore.Intent, FenvoLixStore.State, FenvoLixStoreModule.Result, FenvoLixStore.Label> {
}
