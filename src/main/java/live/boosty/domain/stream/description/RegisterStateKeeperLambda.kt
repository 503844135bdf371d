/*
 * Returns the store's current state with the description blocks emptied, so only the owner name
 * and the load-error flag are kept.
 */
package live.boosty.domain.stream.description

internal object RegisterStateKeeperLambda : (DescriptionStore) -> DescriptionStore.State {
    override fun invoke(store: DescriptionStore): DescriptionStore.State {

        val state = store.state.copy(
            description = emptyList(),
        )
        return state
    }
}
