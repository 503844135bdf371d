/*
 * Builds the campaigns list store. The bootstrap action and the retry and refresh intents all run
 * one load, which dispatches a start message, awaits the API and dispatches mapped rows or an
 * error; the reducer turns those messages into state flags. Back and campaign taps only publish
 * labels. The functions after the class flatten the server's campaign groups into rows.
 */
package live.sollevel.boxes.domain.campaign

import api.stream.BoxCampaignApi
import app.config2.ConfigProvider
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.sollevel.boxes.domain.campaign.BoxCampaignsStore.Action
import live.sollevel.boxes.domain.campaign.BoxCampaignsStore.BoxCampaignsItem
import live.sollevel.boxes.domain.campaign.BoxCampaignsStore.Intent
import live.sollevel.boxes.domain.campaign.BoxCampaignsStore.Label
import live.sollevel.boxes.domain.campaign.BoxCampaignsStore.State
import live.sollevel.boxes.domain.campaigndetails.store.CampaignDetailsArgs
import live.sollevel.models.data.boxes.BoxCampaignsDto
import live.sollevel.models.data.boxes.CampaignDto
import live.sollevel.models.domain.boxes.Campaign
import live.sollevel.models.domain.boxes.SchedulePoint
import live.vkplay.app.R
import result.Result

/**
 * The drop campaigns list: loads the campaigns from the server on start, on retry and on refresh,
 * grouped under a title each (active, available, upcoming, finished; empty groups left out).
 */
internal class BoxCampaignsStoreFactory(
    private val storeFactory: StoreFactory,
    private val dispatchersProvider: ConfigProvider,
    private val boxCampaignApi: BoxCampaignApi,
) {

    /**
     * Delegating to the created store gives the object the BoxCampaignsStore type. The state
     * starts with isLoading true, so the flag is already on before the bootstrap load dispatches
     * anything.
     */
    fun create(): BoxCampaignsStore = object : BoxCampaignsStore, Store<Intent, State, Label> by storeFactory.create(
        name = "BoxCampaignsStore",
        initialState = State(isRefreshEnabled = false, isRefreshing = false, isLoading = true, isError = false, items = emptyList()),
        bootstrapper = SimpleBootstrapper(Action.LoadBoxCampaigns),
        executorFactory = { ExecutorImpl() },
        reducer = ReducerImpl,
    ) {}

    private sealed class Message {
        data object Loading : Message()
        data object Refreshing : Message()
        data object Error : Message()
        data class Loaded(val items: List<BoxCampaignsItem>) : Message()
    }

    private inner class ExecutorImpl : SuspendDelegationExecutor<Intent, Action, State, Message, Label>(dispatchersProvider) {
        /**
         * Every action, the bootstrap's included, loads with the full loading flag, as a retry
         * does.
         */
        override suspend fun executeAction(action: Action, context: ExecutorContext<State>) {
            load(Message.Loading)
        }

        override suspend fun executeIntent(intent: Intent, context: ExecutorContext<State>) {
            when (intent) {
                Intent.RetryClick -> load(Message.Loading)
                Intent.RefreshClick -> load(Message.Refreshing)
                Intent.BackClick -> publish(Label.Back)
                is Intent.OnCampaignClicked -> publish(Label.OpenCampaignDetails(CampaignDetailsArgs(intent.campaign.id)))
            }
        }

        /**
         * The start message goes out before the suspend call, so its flag is on while the request
         * is pending.
         */
        private suspend fun load(start: Message) {
            dispatch(start)
            when (val result = boxCampaignApi.getCampaigns()) {
                is Result.Success -> dispatch(Message.Loaded(result.value.data.toItems()))
                is Result.Failure -> dispatch(Message.Error)
            }
        }
    }

    private object ReducerImpl : Reducer<State, Message> {
        /**
         * Loading and Refreshing keep the items and each other's flag. Error clears both flags but
         * keeps the items and isRefreshEnabled, so a refresh that fails after a success shows the
         * error over the old list with refresh still enabled. Only Loaded turns isRefreshEnabled
         * true.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            Message.Loading -> copy(isLoading = true, isError = false)
            Message.Refreshing -> copy(isRefreshing = true, isError = false)
            Message.Error -> copy(isLoading = false, isRefreshing = false, isError = true)
            is Message.Loaded -> State(isRefreshEnabled = true, isRefreshing = false, isLoading = false, isError = false, items = msg.items)
        }
    }
}

/**
 * Example: 0 active, 2 available, 0 upcoming and 1 finished give four rows: the available title,
 * its campaigns row, the finished title and its campaigns row. With every group empty, the list is
 * empty and no error is set.
 */
private fun BoxCampaignsDto.toItems(): List<BoxCampaignsItem> = listOf(
    R.string.box_campaigns_active to active,
    R.string.box_campaigns_available to available,
    R.string.box_campaigns_upcoming to upcoming,
    R.string.box_campaigns_finished to finished,
).filter { it.second.isNotEmpty() }.flatMap { (title, campaigns) ->
    listOf(BoxCampaignsItem.Title(title), BoxCampaignsItem.Campaigns(campaigns.map { it.toCampaign() }))
}

/**
 * Copies each field as it is; schedule points keep their id, start and stop.
 */
internal fun CampaignDto.toCampaign(): Campaign = Campaign(
    id = id,
    rules = rules,
    title = title,
    logoUrl = logoUrl,
    description = description,
    category = category,
    startAt = startAt,
    stopAt = stopAt,
    vkUserOnly = vkUserOnly,
    schedulePoints = schedulePoints.map { SchedulePoint(it.id, it.startAt, it.stopAt) },
)
