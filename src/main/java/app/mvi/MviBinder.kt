/*
 * Connects an MVIKotlin store to a view by mapping in both directions: each view event becomes an
 * intent through the subclass's eventToIntent mapper, and each store state becomes a view model
 * through stateToModel. Two small Flow wrappers do the mapping by collecting their source and
 * emitting each mapped value downstream, so one mapper call finishes before the next element is
 * taken. Store labels pass through unchanged as the bootstrapper flow. Subclasses supply only the
 * two mappers.
 */
package app.mvi

import app.config2.ConfigProvider
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

abstract class MviBinder<Intent : Any, State : Any, Label : Any, Event : Any, Model : Any, View : MviView<Model, Event>>(
    store: Store<Intent, State, Label>,
    dispatchersProvider: ConfigProvider
) : AbstractStoreBinder<Intent, State, Label, Event, Model, View>(store, dispatchersProvider) {

    /**
     * Called each time intentFlow builds its flow; the returned function is then applied to every
     * event that flow emits.
     */
    protected abstract fun eventToIntent(): suspend (event: Event) -> Intent

    /**
     * Called each time modelFlow builds its flow; the returned function maps every state the store
     * emits.
     */
    protected abstract fun stateToModel(): suspend (state: State) -> Model

    override fun intentFlow(view: View): Flow<Intent> =
        IntentFlow(eventToIntent(), view.events as Flow<Event>)

    override fun bootstrapper(): Flow<Label> = store.labels

    override fun modelFlow(): Flow<Model> =
        ModelFlow(stateToModel(), store.states)

    private inner class IntentFlow(
        private val mapper: suspend (event: Event) -> Intent,
        private val source: Flow<Event>
    ) : Flow<Intent> {

        override suspend fun collect(collector: FlowCollector<Intent>) = source.collect(
            IntentMapper(mapper, collector)
        )

        private inner class IntentMapper(
            private val mapper: suspend (event: Event) -> Intent,
            private val collector: FlowCollector<Intent>
        ) : FlowCollector<Event> {
            // The downstream emit suspends until the mapped intent is taken, so the event source
            // waits for it.
            override suspend fun emit(value: Event) = collector.emit(mapper(value))
        }
    }

    private inner class ModelFlow(
        private val mapper: suspend (state: State) -> Model,
        private val source: Flow<State>
    ) : Flow<Model> {

        override suspend fun collect(collector: FlowCollector<Model>) = source.collect(
            ModelMapper(mapper, collector)
        )

        private inner class ModelMapper(
            private val mapper: suspend (state: State) -> Model,
            private val collector: FlowCollector<Model>
        ) : FlowCollector<State> {
            // A mapper that suspends delays every later state, because states are handled one
            // after another.
            override suspend fun emit(value: State) = collector.emit(mapper(value))
        }
    }
}
