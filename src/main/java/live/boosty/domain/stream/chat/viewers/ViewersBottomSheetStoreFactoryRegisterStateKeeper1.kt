package live.boosty.domain.stream.chat.viewers

// Supplies the store's current state to the state keeper.
internal object ViewersBottomSheetStoreFactoryRegisterStateKeeper1 :
    (ViewersBottomSheetStore) -> ViewersBottomSheetStore.State {
    /**
     * Reads the state when the keeper saves, so the newest state is stored.
     */
    override fun invoke(store: ViewersBottomSheetStore): ViewersBottomSheetStore.State = store.state
}
