/*
 * Turns the TV age gate's UI intents into store intents and publishes them through an internal
 * BaseMviView, where the store subscribes via events. render ignores the state. The binding
 * provider is kept in a field but is not read here.
 */
package app.tv.agelimit

import app.mvi.MviView
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.view.BaseMviView
import live.sollevel.stream.domain.agelimit.AgeLimitStore
import live.vkplay.stream.databinding.FragmentTvAgeLimitBinding
import stream.agelimit.AgeLimitIntent

/**
 * TV age gate view: confirming opens the stream, declining or going back leaves it.
 */
class TvAgeLimitViewImpl(
    private val binding: () -> FragmentTvAgeLimitBinding?,
) : MviView<AgeLimitStore.State, AgeLimitStore.Intent> {

    /**
     * The model type is Any because nothing is rendered. Only the dispatch and events side of this
     * view is used.
     */
    private val intents = BaseMviView<Any, AgeLimitStore.Intent>()

    /**
     * The negative click and the back press both become Back, so the store receives the same
     * intent for either one.
     */
    fun dispatch(intent: AgeLimitIntent) {
        when (intent) {
            AgeLimitIntent.OnPositiveActionClick -> intents.dispatch(AgeLimitStore.Intent.OpenStream)
            AgeLimitIntent.OnNegativeActionClick -> intents.dispatch(AgeLimitStore.Intent.Back)
            AgeLimitIntent.OnBackClick -> intents.dispatch(AgeLimitStore.Intent.Back)
        }
    }

    override fun render(model: AgeLimitStore.State) = Unit

    /**
     * The returned Disposable unsubscribes the observer from the internal view's intents.
     */
    override fun events(observer: Observer<AgeLimitStore.Intent>): Disposable = intents.events(observer)
}
