package stream.restreaminfo

import app.config2.ConfigProvider
import app.mvi.DefaultStoreBinder
import app.ui.MiscUtilsKt
import com.github.terrakok.modo.Modo
import events.ChannelEmitter
import live.sollevel.stream.domain.stream.restreaminfo.RestreamInfoStore

/**
 * Binds the restream info store to its sheet: opening the host's blog goes to the sheet as a
 * label and closes the sheet, as back does.
 */
class RestreamInfoHolder(
    private val router: Modo,
    store: RestreamInfoStore,
    dispatchersProvider: ConfigProvider
) : DefaultStoreBinder<RestreamInfoStore.Action, RestreamInfoStore.State, RestreamInfoStore.Effect, RestreamInfoViewImpl>(
    store,
    dispatchersProvider
) {

    val labels = ChannelEmitter<RestreamInfoLabel>(0)

    override fun onLabel(label: RestreamInfoStore.Effect) {
        when (label) {
            is RestreamInfoStore.Effect.OpenHostBlog -> {
                labels.send(RestreamInfoLabel.GoToChannel(label.url))
                MiscUtilsKt.navigateBackToNonDialog(router)
            }
            RestreamInfoStore.Effect.EmptyEffect -> MiscUtilsKt.navigateBackToNonDialog(router)
        }
    }
}
