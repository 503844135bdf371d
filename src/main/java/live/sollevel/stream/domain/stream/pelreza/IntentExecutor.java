/*
 * Fixes Bootstrapper's type arguments to PelreZaStore intents and state and to the factory's
 * Result messages; FullScreenIntentExecutor implements it.
 */
package live.sollevel.stream.domain.stream.pelreza;

import mvi.Bootstrapper;

public interface IntentExecutor extends Bootstrapper<PelreZaStore.Intent, PelreZaStore.State, PelreZaStoreFactory.Result, Object> {
}
