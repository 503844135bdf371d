package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatReducer.Intent
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Effect
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.State
import java.time.Duration

// On every timer tick, sends the current unix time to the store and advances it by one second.
class UnixTimeCollector(
    private val executor: SuspendDelegationExecutor<*, *, State, Intent, Effect>,
    private val unixTime: Ref.LongRef
) : FlowCollector<Duration> {
    /**
     * The tick's Duration is ignored; only the count of ticks advances the time.
     */
    override suspend fun emit(value: Duration) = tick()

    suspend fun tick() {
        // Dispatch comes before the increment, so the first tick carries the starting value. The
        // shared Ref lets the caller see the advanced time.
        executor.dispatch(Intent.UnixTimeTick(unixTime.element))
        unixTime.element += 1000
    }
}
