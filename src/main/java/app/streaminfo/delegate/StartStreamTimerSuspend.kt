/*
 * Drives a per-stream daily timer and turns each of its ticks into an UpdateTimeStream message.
 * The collector reads and advances a LongRef owned by the caller, so the count carries across
 * collectors and the caller sees every update.
 */
package app.streaminfo.delegate

import java.time.Duration
import app.store.StoreContext
import app.timer.startDailyTimer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.streaminfo.domain.store.StreamInfoMessages
import live.sollevel.streaminfo.domain.store.StreamInfoStore

class StartStreamTimerSuspend(
    private val delegate: LoadInfoDelegate,
    private val streamId: String,
    private  val store: StoreContext<*, *, StreamInfoStore.State, StreamInfoMessages.Message, StreamInfoStore.StreamInfoLabel>,
    private val elapsedMillis: Ref.LongRef,
) {
    suspend operator fun invoke() {
        // For streamId abc the timer id becomes STREAM_TIMER_abc.
        delegate.timer.startDailyTimer(
            timerId = "STREAM_TIMER_%s".format(streamId),
        ).collect(StreamTimerCollector(store, elapsedMillis))
    }
    class StreamTimerCollector(
        private val store: StoreContext<*, *, StreamInfoStore.State, StreamInfoMessages.Message, StreamInfoStore.StreamInfoLabel>,
        // Counter shared with the caller.
        private val elapsedMillis: Ref.LongRef,
    ) : FlowCollector<Duration> {

        // Reports the current elapsed time, then advances it by one second per tick.
        override suspend fun emit(value: Duration) {
            // The value is sent before it is advanced, so starting from 0 the ticks report 0, then
            // 1000, then 2000. The emitted Duration is ignored.
            store.sendMessage(StreamInfoMessages.Message.UpdateTimeStream(elapsedMillis.element))
            elapsedMillis.element += 1000L
        }
    }
}
