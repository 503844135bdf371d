/*
 * Loads and drives a bottom sheet about a box campaign for a store, serving as both its action
 * executor and its intent handler. Loading first stores the market URL from remote config in
 * state. For the detail type it then shows the products carried in the args; otherwise it clears
 * the list and asks the campaign API before showing them. Later events read that stored state to
 * decide which effects to emit: shop link, dismiss, or a reload.
 */
package boxes.delegate

import android.net.Uri
import java.io.IOException
import api.stream.BoxCampaignApi
import boxes.BoxBottomSheetType
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteMarketUrl
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.boxes.domain.BoxBottomSheetExecutor
import live.sollevel.boxes.domain.BoxBottomSheetPublisher
import live.sollevel.boxes.domain.BoxBottomSheetStore
import live.sollevel.boxes.domain.BoxBottomSheetStore.BoxBottomSheetEffect
import live.sollevel.boxes.domain.BoxBottomSheetStore.BoxBottomSheetEvent
import live.sollevel.boxes.domain.BoxBottomSheetStore.BoxBottomSheetNavigation
import live.sollevel.boxes.domain.BoxBottomSheetStoreFactory
import live.sollevel.models.domain.boxes.BoxArgs

class BoxBottomSheetDelegate(
    private val boxesCampaignApi: BoxCampaignApi,
    private val boxArgs: BoxArgs,
    private val featureManager: ConfigValueReader,
) : BoxBottomSheetExecutor, BoxBottomSheetPublisher {
    /**
     * NavigationScreens is the only action; it loads content through the same initBottomSheet path
     * that RetryEvent uses.
     */
    override suspend fun executeAction(
        emitter: StoreContext<*, in BoxBottomSheetNavigation, BoxBottomSheetStore.State, BoxBottomSheetStoreFactory.Result, BoxBottomSheetEffect>,
        action: BoxBottomSheetNavigation,
    ) {
        when (action) {
            BoxBottomSheetNavigation.NavigationScreens -> {
                initBottomSheet(emitter)
            }
        }
    }
    override suspend fun executeIntent(
        emitter: StoreContext<in BoxBottomSheetEvent, *, BoxBottomSheetStore.State, BoxBottomSheetStoreFactory.Result, BoxBottomSheetEffect>,
        event: BoxBottomSheetEvent,
    ) {
        // Forwards to the overload below, which takes the same arguments in reverse order.
        executeIntent(event, emitter)
    }

    suspend fun executeIntent(
        intent: BoxBottomSheetEvent,
        emitter: StoreContext<in BoxBottomSheetEvent, *, BoxBottomSheetStore.State, BoxBottomSheetStoreFactory.Result, BoxBottomSheetEffect>,
    ) {
        when (intent) {
            BoxBottomSheetEvent.BackEvent -> {
                // Back emits NoneEffect and then DismissEffect, in that order.
                emitter.emit(BoxBottomSheetEffect.NoneEffect)
                emitter.emit(BoxBottomSheetEffect.DismissEffect)
            }
            BoxBottomSheetEvent.GoToShopEvent -> {
                val state = emitter.state()
                emitter.emit(BoxBottomSheetEffect.NoneEffect)
                // Outside BOXES_DETAIL, the link comes from the marketUrl that initBottomSheet put
                // in state; a blank value such as "  " emits nothing after NoneEffect. In
                // BOXES_DETAIL the sheet only dismisses.
                if (state.bottomSheetType != BoxBottomSheetType.BOXES_DETAIL) {
                    val marketUrl = state.marketUrl
                    if (marketUrl.isNotBlank()) {
                        emitter.emit(
                            BoxBottomSheetEffect.GoToShop(
                                link = Uri.parse(marketUrl),
                            ),
                        )
                    }
                } else {
                    emitter.emit(BoxBottomSheetEffect.DismissEffect)
                }
            }
            BoxBottomSheetEvent.RetryEvent -> {
                initBottomSheet(emitter)
            }
        }
    }

    suspend fun initBottomSheet(
        input: StoreContext<*, *, BoxBottomSheetStore.State, BoxBottomSheetStoreFactory.Result, BoxBottomSheetEffect>,
    ) {
        // Read again on every load or retry and stored in state, so GoToShopEvent always sees the
        // value from the latest load.
        val marketUrl = featureManager.readStringValue(RemoteMarketUrl.MarketUrl.Instance, false)
        input.dispatch(BoxBottomSheetStoreFactory.Result.UpdateMarketUrl(marketUrl))
        // The detail type shows the products already carried in the args, with no network call.
        if (boxArgs.boxBottomSheetType == BoxBottomSheetType.BOXES_DETAIL) {
            input.dispatch(BoxBottomSheetStoreFactory.Result.ShowBoxList(boxArgs.campaignData.products))
        } else {
            // ShowEmpty goes out before the request, so the list is cleared while it is in flight.
            input.dispatch(BoxBottomSheetStoreFactory.Result.ShowEmpty.INSTANCE)
            try {
                // The response content is not read; on success the list still comes from
                // boxArgs.campaignData.products.
                when (boxesCampaignApi.requestProducts(boxArgs.campaignData.id)) {
                    is Result.Success -> {
                        input.dispatch(BoxBottomSheetStoreFactory.Result.ShowBoxList(boxArgs.campaignData.products))
                    }
                    is Result.Failure -> {
                        // A failure result dispatches ShowLoading, the same result used for
                        // IOException below; exceptions of other types propagate to the caller.
                        input.dispatch(BoxBottomSheetStoreFactory.Result.ShowLoading.INSTANCE)
                    }
                }
            } catch (error: IOException) {
                // No connection or a timeout shows the error state, as a failure result does.
                input.dispatch(BoxBottomSheetStoreFactory.Result.ShowLoading.INSTANCE)
            }
        }
    }
}
