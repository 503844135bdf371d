package com.dravotra.mvi

import kotlinx.coroutines.flow.Flow

import app.config2.ConfigProvider
import app.mvi.AbstractStoreBinder
import app.mvi.MviView
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

/**
 * With [mode] 0 states and view events go through [stateToModel] and [eventToIntent];
 * any other mode passes them through unchanged. Store labels go to [handleLabel].
 */
abstract class DefaultBinder<Intent : Any, State : Any, Label : Any, Model : Any, Event : Any>(
    store: Store<Intent, State, Label>,
    dispatchersProvider: ConfigProvider,
    val mode: Int
) : AbstractStoreBinder<Intent, State, Label, Event, Model, MviView<Model, Event>>(
    store,
    dispatchersProvider
) {
    /**
     * Labels are never mapped, because both branches return store.labels.
     */
    override fun bootstrapper(): Flow<Label> {
        return when (mode) {
            0 -> store.labels
            else -> store.labels
        }
    }

    /**
     * stateToModel is read each time this runs. Every collection then transforms each state in
     * order before the view gets it.
     */
    override fun modelFlow(): Flow<Model> {
        return when (mode) {
            0 -> store.states.map(stateToModel)
            else -> store.states as Flow<Model>
        }
    }

    /**
     * In mode 0 each view event is transformed, one at a time, before reaching the store. Other
     * modes, negative ones included, pass events through unchanged.
     */
    override fun intentFlow(view: MviView<Model, Event>): Flow<Intent> {
        return when (mode) {
            0 -> view.events.map(eventToIntent)
            else -> view.events as Flow<Intent>
        }
    }

    abstract val stateToModel: suspend (State) -> Model

    abstract val eventToIntent: suspend (Event) -> Intent

    override fun onLabel(label: Label) {
        handleLabel(label)
    }

    open fun handleLabel(label: Label) {
    }

}
