package stream.agelimit

import app.config2.ConfigProvider
import app.mvi.DefaultStoreBinder
import events.ChannelEmitter
import live.sollevel.stream.domain.agelimit.AgeLimitStore

/**
 * Binds the age limit store to its view; a dismissed store becomes the Back label.
 */
class AgeLimitViewModel(
    store: AgeLimitStore,
    dispatchersProvider: ConfigProvider,
) : DefaultStoreBinder<AgeLimitStore.Intent, AgeLimitStore.State, AgeLimitStore.Effect, AgeLimitViewImpl>(
    store,
    dispatchersProvider,
) {
    val labels = ChannelEmitter<AgeLimitLabel>(0)

    override fun onLabel(label: AgeLimitStore.Effect) {
        if (label == AgeLimitStore.Effect.Dismissed) {
            labels.emit(AgeLimitLabel.Back)
        }
    }
}
