/*
 * Returns a category store's current state as a plain function of the store.
 */
package live.boosty.domain.category

internal object CategoryStateSelector  : (CategoryStore) -> CategoryStore.State {
    override fun invoke(store: CategoryStore) = store.state
}
