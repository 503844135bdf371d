/*
 * Returns the age-limit store's current state as a plain function of the store.
 */
package live.boosty.domain.agelimit

internal object AgeLimitStoreStateSelector  : (AgeLimitStore) -> AgeLimitStore.State {
    override fun invoke(store: AgeLimitStore) = store.state
}
