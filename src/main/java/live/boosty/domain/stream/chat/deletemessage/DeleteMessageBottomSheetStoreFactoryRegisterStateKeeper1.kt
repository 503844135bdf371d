/*
 * A reusable function object that maps a store to its current state, usable wherever a
 * store-to-state lambda is expected.
 */
package live.boosty.domain.stream.chat.deletemessage

internal object DeleteMessageBottomSheetStoreFactoryRegisterStateKeeper1 :
    (DeleteMessageBottomSheetStore) -> DeleteMessageBottomSheetStore.State {
    override fun invoke(store: DeleteMessageBottomSheetStore): DeleteMessageBottomSheetStore.State {
        return store.state
    }
}
