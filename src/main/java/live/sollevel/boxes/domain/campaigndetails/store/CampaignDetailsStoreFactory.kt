/*
 * Loads one box campaign and the viewer's progress in it into an MVIKotlin store. Each step of a
 * load replaces the whole state. The bootstrapper starts a load when the store is created, and a
 * retry intent runs the same load again. A box click reads the products already in state, so
 * before the first successful load the sheet opens with none. Back is passed straight out as an
 * effect.
 */
package live.sollevel.boxes.domain.campaigndetails.store

import api.stream.BoxCampaignApi
import app.config2.ConfigProvider
import app.mapping.toBoxList
import boxes.BoxBottomSheetType
import boxes.BoxProductState
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.sollevel.boxes.domain.campaign.toCampaign
import live.sollevel.boxes.domain.campaigndetails.store.CampaignDetailsStore.Action
import live.sollevel.boxes.domain.campaigndetails.store.CampaignDetailsStore.BoxProduct
import live.sollevel.boxes.domain.campaigndetails.store.CampaignDetailsStore.Effect
import live.sollevel.boxes.domain.campaigndetails.store.CampaignDetailsStore.Intent
import live.sollevel.boxes.domain.campaigndetails.store.CampaignDetailsStore.State
import result.Result

/**
 * One campaign's details: the campaign and the viewer's progress in its current rule, whose
 * products show with that progress. A product click opens the box sheet for the campaign's
 * products, as a ready box once the goal is reached and not yet taken.
 */
internal class CampaignDetailsStoreFactory(
    private val storeFactory: StoreFactory,
    private val dispatchersProvider: ConfigProvider,
    private val boxCampaignApi: BoxCampaignApi,
    private val args: CampaignDetailsArgs,
) {

    /**
     * The store starts loading with no campaign and no products, and the bootstrapper's LoadAction
     * starts the first load as soon as the store is created.
     */
    fun create(): CampaignDetailsStore = object : CampaignDetailsStore, Store<Intent, State, Effect> by storeFactory.create(
        name = "CampaignDetailsStore",
        initialState = State(isLoading = true, isRandomSolvoZo = false, isError = false, hasVKLinks = false, campaign = null, products = emptyList()),
        bootstrapper = SimpleBootstrapper(Action.LoadAction),
        executorFactory = { ExecutorImpl() },
        // Each message is the whole next state.
        reducer = Reducer<State, State> { it },
    ) {}

    private inner class ExecutorImpl : SuspendDelegationExecutor<Intent, Action, State, State, Effect>(dispatchersProvider) {
        override suspend fun executeAction(action: Action, context: ExecutorContext<State>) {
            // LoadAction is the only action acted on; any other action is ignored.
            if (action == Action.LoadAction) load()
        }

        override suspend fun executeIntent(intent: Intent, context: ExecutorContext<State>) {
            // The sheet always carries all of the state's products, and the clicked item alone
            // picks the sheet type: a ready receipt opens the ready box, and anything else opens
            // the details.
            when (intent) {
                Intent.RetryIntent -> load()
                Intent.BackIntent -> publish(Effect.BackEffect)
                is Intent.ClickBoxIntent -> publish(
                    Effect.OpenBoxBottomSheetEffect(
                        campaignId = args.campaignId,
                        products = state.products.map { it.product },
                        boxBottomSheetType = if (intent.item.isReceiptReady) BoxBottomSheetType.BOX_READY else BoxBottomSheetType.BOXES_DETAIL,
                    ),
                )
                else -> Unit
            }
        }

        /**
         * Both requests are made one after the other before either result is checked. If either
         * fails, the load ends with the error flag set, and the campaign and products from the
         * previous state are kept.
         */
        private suspend fun load() {
            dispatch(state.copy(isLoading = true, isError = false))
            val campaign = boxCampaignApi.getCampaign(args.campaignId)
            val progress = boxCampaignApi.getCampaignProgress(args.campaignId)
            if (campaign !is Result.Success || progress !is Result.Success) {
                dispatch(state.copy(isLoading = false, isError = true))
                return
            }
            // The single progress record is wrapped in a list for the list mapper, and the first
            // mapped box is taken back out.
            val data = listOf(progress.value.data.boxProgress).toBoxList().first()
            val goal = progress.value.data.boxProgress.currentRule.progress.goal
            // A requested reward outranks a reached goal. A box that is both requested and at its
            // goal shows as received, one at its goal but not requested awaits receipt, and any
            // other shows progress.
            val productState = when {
                data.currentRuleRequestState == "requested" -> BoxProductState.RECEIVED
                data.isGoalReached -> BoxProductState.AWAITING_RECEIPT
                else -> BoxProductState.PROGRESS
            }
            // Every product shares the box's progress, goal and state. Only the product at the
            // last index is marked last, so with three products only index 2 is, and an empty
            // product list gives no rows.
            val products = data.products.mapIndexed { index, product ->
                BoxProduct(
                    product = product,
                    progress = data.currentProgress,
                    goal = goal,
                    watchingDuration = 0L,
                    state = productState,
                    loopState = data.currentRuleRequestState,
                    currentRule = true,
                    isLast = index == data.products.lastIndex,
                    isLoading = false,
                )
            }
            // The positional arguments follow the initial state's order: loading and error are
            // cleared, and the two other flags are set to false.
            dispatch(State(false, false, false, false, campaign.value.data.toCampaign(), products))
        }
    }
}
