/*
 * Relays the age gate's clicks to the store: each click handler dispatches an AgeLimitStore intent
 * through a BaseMviView, and events() passes them to the subscribed observer.
 */
package stream.agelimit

import app.mvi.MviView
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.dravotra.mvitemplate.databinding.FragmentAgeLimitBinding
import live.sollevel.stream.domain.agelimit.AgeLimitStore

/**
 * Turns the age gate's buttons into store intents: confirming opens the stream, declining or
 * going back leaves it.
 */
class AgeLimitViewImpl(
    private val binding: () -> FragmentAgeLimitBinding?,
) : MviView<AgeLimitStore.State, AgeLimitStore.Intent> {

    private val intents = BaseMviView<Any, AgeLimitStore.Intent>()

    fun onPositiveActionClick() {
        intents.dispatch(AgeLimitStore.Intent.OpenStream)
    }

    /**
     * Declining and the back click both dispatch Intent.Back, so they leave the screen alike.
     */
    fun onNegativeActionClick() {
        intents.dispatch(AgeLimitStore.Intent.Back)
    }

    fun onBackClick() {
        intents.dispatch(AgeLimitStore.Intent.Back)
    }

    /**
     * Render does nothing, so store state never changes the view.
     */
    override fun render(model: AgeLimitStore.State) = Unit

    override fun events(observer: Observer<AgeLimitStore.Intent>): Disposable = intents.events(observer)
}
