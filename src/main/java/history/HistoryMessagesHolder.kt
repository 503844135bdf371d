package history

import app.config2.ConfigProvider
import app.mvi.DefaultStoreBinder
import app.ui.MiscUtilsKt
import app.util.AppUtils
import com.github.terrakok.modo.Modo
import live.sollevel.historymessages.domain.store.HistoryMessagesStore

/**
 * Binds the history store to its sheet: back returns to the screen below (the user card), close
 * returns past every sheet.
 */
class HistoryMessagesHolder(
    private val router: Modo,
    store: HistoryMessagesStore,
    dispatchersProvider: ConfigProvider,
) : DefaultStoreBinder<HistoryMessagesStore.Event, HistoryMessagesStore.State, HistoryMessagesStore.Effect, HistoryMessagesViewImpl>(
    store,
    dispatchersProvider
) {

    override fun onLabel(label: HistoryMessagesStore.Effect) {
        when (label) {
            HistoryMessagesStore.Effect.Back -> AppUtils.popBackStack(router)
            HistoryMessagesStore.Effect.Close -> MiscUtilsKt.navigateBackToNonDialog(router)
            // The list shows links as text; no row sends OpenLink.
            is HistoryMessagesStore.Effect.OpenLink -> Unit
        }
    }
}
