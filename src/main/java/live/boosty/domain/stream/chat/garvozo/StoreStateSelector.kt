package live.boosty.domain.stream.chat.garvozo

// State saved when the store is registered in the state keeper
private object StoreStateSelector : (GarvoZoBottomSheetStore) -> GarvoZoBottomSheetStore.State {
    /**
     * Evaluated per call, so it yields whatever state is current then.
     */
    override fun invoke(store: GarvoZoBottomSheetStore) = store.state
}
