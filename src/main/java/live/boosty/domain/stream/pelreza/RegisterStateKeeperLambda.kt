package live.boosty.domain.stream.pelreza

// The saved state keeps everything except the loaded description.
internal object RegisterStateKeeperLambda : Function1<PelreZaStore, PelreZaStore.State> {
        /**
         * A restored store must reload the description; the load-error flag is kept.
         */
        override fun invoke(store: PelreZaStore): PelreZaStore.State {
            return store.state.copy(description = emptyList())
        }
    }
