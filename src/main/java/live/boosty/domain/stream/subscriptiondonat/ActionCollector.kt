/*
 * Builds a collector that turns stream events into store work: an info request launches a
 * description-blocks load in the executor's scope, a record change runs an info load, and a new
 * message is sent on as an intent.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import live.boosty.domain.stream.StreamEvent

// Reacts to stream events for the blog of the given subscribe action.
internal fun ActionCollector(
    executor: SuspendDelegationExecutor<*, SubscriptionDonatStore.Event, SubscriptionDonatStore.State, FollowIntent.Intent2, SubscriptionDonatStore.Effect>,
    delegate: LoadInfoDelegate,
    action: SubscriptionDonatStore.Event
) = FlowCollector<StreamEvent> {
    // The first two branches need action to be a SubscribeEvent, since the cast throws otherwise;
    // any other stream event is ignored.
    when (it) {
        is StreamEvent.InfoRequested -> executor.scope.launch {
            delegate.loadDescriptionBlocks(
                executor,
                (action as SubscriptionDonatStore.Event.SubscribeEvent).blogUrl
            )
        }

        is StreamEvent.RecordChangedEvent -> {
            // Called directly rather than launched, so collection waits for it to return before
            // taking the next event.
            delegate.loadInfo(executor, (action as SubscriptionDonatStore.Event.SubscribeEvent).blogUrl)
        }

        is StreamEvent.NewMessageEvent -> {
            executor.send(FollowIntent.Intent2.NewMessage(it.message))
        }

        else -> {}
    }
}
