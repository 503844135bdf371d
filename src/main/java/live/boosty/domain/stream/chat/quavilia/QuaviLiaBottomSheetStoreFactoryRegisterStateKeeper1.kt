/*
 * Reads a store's current state wherever a function from store to state is expected.
 */
package live.boosty.domain.stream.chat.quavilia

internal object QuaviLiaBottomSheetStoreFactoryRegisterStateKeeper1 : Function1<QuaviLiaBottomSheetStore, QuaviLiaBottomSheetStore.State> {
  override fun invoke(store: QuaviLiaBottomSheetStore): QuaviLiaBottomSheetStore.State = store.state
}
