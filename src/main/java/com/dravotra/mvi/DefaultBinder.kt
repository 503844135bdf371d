package com.dravotra.mvi

import kotlinx.coroutines.flow.Flow

import com.dravotra.coroutines.DispatchersProvider
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

/**
 * With [mode] 0 models and intents go through [modelMapper] and [intentMapper];
 * any other mode passes them through unchanged.
 */
abstract class DefaultBinder<Intent : Any, Label : Any, Action : Any, State : Any, Event : Any>(
    store: Store<Intent, State, Label>,
    dispatchersProvider: DispatchersProvider,
    val mode: Int
) : BaseBinder<Intent, Label, Action, State, Event, MviView<State, Intent>>(
    store,
    dispatchersProvider
) {
    /**
     * Labels are never mapped, because both branches return store.labels.
     */
    override fun storeEvents(): Flow<Label> {
        return when (mode) {
            0 -> store.labels
            else -> store.labels
        }
    }

    /**
     * modelMapper() is called each time this runs. Every collection then transforms each state in
     * order before the view gets it.
     */
    override fun modelFlow(): Flow<State> {
        return when (mode) {
            0 -> ModelMapFlow(
                source = store.states,
                transform = modelMapper()
            )
            else -> store.states
        }
    }

    /**
     * In mode 0 each view event is transformed, one at a time, before reaching the store. Other
     * modes, negative ones included, pass events through unchanged.
     */
    override fun intentFlow(view: MviView<State, Intent>): Flow<Intent> {
        return when (mode) {
            0 -> IntentMapFlow(
                source = view.events,
                transform = intentMapper()
            )
            else -> view.events
        }
    }

    abstract fun modelMapper(): suspend (State) -> State

    abstract fun intentMapper(): suspend (Intent) -> Intent

}
