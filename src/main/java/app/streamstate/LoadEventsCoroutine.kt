/*
 * Builds Moshi adapters for balance-change, bonus-pending and event-box campaign events, then
 * hands them with the channel to a PrivateChangesHandler launched in the repository's scope.
 */
package app.streamstate

import kotlinx.coroutines.launch
import live.sollevel.models.domain.event.ResponseBalanceChange
import live.sollevel.models.domain.event.ResponseBonusPending
import live.sollevel.models.domain.event.ResponseEventBoxCampaignProgress
import live.sollevel.models.essdk.Channel

class LoadEventsCoroutine(
    private val repository: StreamStateRepositoryImpl,
    private val channel: Channel,
) {
    /**
     * Not suspending: it returns as soon as the coroutine is launched, and the handler runs for as
     * long as repository.scope allows.
     */
    operator fun invoke() {
        val moshi = repository.moshi
        val balanceChangeAdapter = moshi.adapter(ResponseBalanceChange::class.java)
        val bonusPendingAdapter = moshi.adapter(ResponseBonusPending::class.java)
        val eventCampaignAdapter = moshi.adapter(ResponseEventBoxCampaignProgress::class.java)
        repository.scope.launch(
            block = PrivateChangesHandler(
                channel = channel,
                repository = repository,
                balanceChangeSource = balanceChangeAdapter,
                bonusPendingSource = bonusPendingAdapter,
                eventBoxProgressSource = eventCampaignAdapter,
            ),
        )
    }
}
