package events

import com.arkivanov.mvikotlin.core.rx.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Hands one-off events (labels, effects, navigation) from a view model to its view. emit and send
 * don't suspend, so Java callers can call them directly; the view collects the emitter as a Flow.
 * Every current collector gets each event; events sent while nobody collects are kept only up to
 * replay.
 */
class ChannelEmitter<T>(replay: Int) : Flow<T> {

    private val events = MutableSharedFlow<T>(replay, Int.MAX_VALUE)

    fun emit(value: T) {
        events.tryEmit(value)
    }

    fun send(value: T) {
        events.tryEmit(value)
    }

    /**
     * Passes each later event to observer on the emitting thread until the handle is disposed.
     */
    fun subscribe(observer: Observer<T>): DisposableHandle {
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            events.collect { observer.onNext(it) }
        }
        return DisposableHandle { job.cancel() }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        events.collect(collector)
    }
}
