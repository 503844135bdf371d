/*
 * Runs a timer for one blog that ticks every second until a day from now. Each tick goes to a
 * UnixTimeCollector, which dispatches the shared unix time and then advances it.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatReducer.Intent
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.Effect
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore.State
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal suspend fun LoadInfoDelegate.startStreamTimer(
    blogUrl: String,
    executor: SuspendDelegationExecutor<*, *, State, Intent, Effect>,
    unixTime: Ref.LongRef
) {
    // The blogUrl in the key gives each blog its own timer.
    timer.startTimer(
        "STREAM_TIMER_%s".format(blogUrl),
        // runs until one day from now
        timer.now().plusSeconds(86400L),
        TimeUnit.SECONDS,
        1L,
        true
    ).collect(UnixTimeCollector(executor, unixTime))
}
