/*
 * View of the stream personalisation menu. Each row's click handler sends one fixed intent through
 * the shared BaseMviView, whose events() the binder subscribes to. Rendering does nothing, because
 * the menu shows no state.
 */
package app.personalization

import app.mvi.MviView
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.dravotra.mvitemplate.databinding.FragmentStreamPersonalizationBinding
import live.sollevel.profile.domain.personalization.store.StreamPersonalizationStore

/**
 * The personalisation menu: the hidden channels and hidden categories rows open their screens.
 */
internal class StreamPersonalizationViewImpl(
    private val binding: () -> FragmentStreamPersonalizationBinding?,
) : MviView<StreamPersonalizationStore.State, StreamPersonalizationStore.Intent> {

    /**
     * Its state type is Any because this instance is never rendered; it only carries intents out
     * to subscribers.
     */
    private val intents = BaseMviView<Any, StreamPersonalizationStore.Intent>()

    fun fenvoLixClick() {
        intents.dispatch(StreamPersonalizationStore.Intent.OpenHideChannels)
    }

    fun zentaTraClick() {
        intents.dispatch(StreamPersonalizationStore.Intent.OpenHideCategories)
    }

    override fun render(model: StreamPersonalizationStore.State) {
    }

    override fun events(observer: Observer<StreamPersonalizationStore.Intent>): Disposable = intents.events(observer)
}
