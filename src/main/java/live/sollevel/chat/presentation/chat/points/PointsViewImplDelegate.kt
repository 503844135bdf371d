/*
 * Builds and drives the channel-points part of the chat view. At construction it assembles a
 * rewards adapter from five delegates, each pairing an inflater, an item matcher and a binding,
 * and a grid layout manager whose span sizes come from PointsSpanSizeLookup. Click callbacks
 * dispatch ChannelPointEvent events to the owning ChatViewImpl. render takes each new PointsState
 * to toggle the counter, chest and shop views and to push the latest rewardsItems into the
 * adapter.
 */
package live.sollevel.chat.presentation.chat.points

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import live.vkplay.app.R
import live.vkplay.commonui.views.PointsCounter
import androidx.recyclerview.widget.GridLayoutManager
import live.boosty.presentation.stream.pelreza.chat.ChatViewImpl
import delegates.ViewersDelegateFactory
import app.ui.createDiffItemCallback
import live.vkplay.chat.domain.chat.ChatStore
import chat.points.delegates.EmptyRewardsFilter
import chat.points.delegates.EmptyRewardsInflater
import chat.points.delegates.ErrorItemMatcher
import chat.points.delegates.HowGetPointsFilter
import chat.points.delegates.HowGetPointsInflater
import chat.points.delegates.LayoutInflaterFactory
import chat.points.delegates.LoadingItemMatcher
import chat.points.delegates.ParentGroupBinder
import chat.points.delegates.RewardItemChangePayloadFactory
import chat.points.delegates.RewardItemPredicate
import chat.points.delegates.RewardsLayoutInflater
import live.vkplay.chat.presentation.chat.points.RewardsItemDiffCallback
import live.vkplay.chat.presentation.chat.points.EmptyDelegateBinding
import live.vkplay.chat.presentation.chat.points.ErrorDelegateBinding
import live.vkplay.chat.presentation.chat.points.HowGetPointsDelegateBinding
import live.vkplay.chat.presentation.chat.points.LoadingDelegateBinding
import live.vkplay.chat.presentation.chat.points.PointsSpanSizeLookup
import live.vkplay.chat.presentation.chat.points.RewardItemDelegateBinding
import live.vkplay.chat.presentation.chat.points.RewardsItemAdapterDelegate
import records.RecordParentInflater

internal class PointsViewImplDelegate(
    @JvmField val chatViewImpl: ChatViewImpl,
    private val context: Context
) {

    /**
     * Built in a run block so the diff callback and the three click lambdas stay local; the
     * lambdas only capture chatViewImpl and dispatch when a bound view is clicked, not during
     * construction.
     */
    private val rewardsState = run {
        val rewardsCollapsePayloadsProvider = RewardItemChangePayloadFactory.INSTANCE
        val rewardsDiffCallback = createDiffItemCallback<RewardsItem>(
            RewardsItemDiffCallback.INSTANCE, changePayload = rewardsCollapsePayloadsProvider,
        )
        // Opens the reward sheet by id only; the item's channelPoint is not sent.
        val onRewardClick = { rewardItem: RewardsItem.RewardItem ->
            chatViewImpl.dispatch(ChatStore.Event.ChannelPointEvent.OpenRewardBottomSheet(rewardItem.reward.id))
        }
        val onRetry = {
            chatViewImpl.dispatch(ChatStore.Event.ChannelPointEvent.RetryLoadRewards)
        }
        val onHowGetPointsClick = { chatViewImpl.dispatch(ChatStore.Event.ChannelPointEvent.OpenHowGetPointsBottomSheet) }
        // Each ViewersDelegateFactory links one matcher to its inflater and binding. The loading
        // and error entries use RecordParentInflater as parent binder, where the other three use
        // ParentGroupBinder. The loading entry reuses the reward item's RewardsLayoutInflater.
        RewardsItemAdapterDelegate(rewardsDiffCallback).apply {
            delegates.addDelegate(
                ViewersDelegateFactory(
                    inflaterFactory = RewardsLayoutInflater.INSTANCE,
                    itemMatcher = RewardItemPredicate(3),
                    bindingFactory = RewardItemDelegateBinding(onRewardClick),
                    parentBindingFactory = ParentGroupBinder.INSTANCE,
                )
            )
            delegates.addDelegate(
                ViewersDelegateFactory(
                    inflaterFactory = EmptyRewardsInflater.INSTANCE,
                    itemMatcher = EmptyRewardsFilter(3),
                    bindingFactory = EmptyDelegateBinding.INSTANCE,
                    parentBindingFactory = ParentGroupBinder.INSTANCE,
                )
            )
            delegates.addDelegate(
                ViewersDelegateFactory(
                    inflaterFactory = HowGetPointsInflater.INSTANCE,
                    itemMatcher = HowGetPointsFilter(3),
                    bindingFactory = HowGetPointsDelegateBinding(onHowGetPointsClick),
                    parentBindingFactory = ParentGroupBinder.INSTANCE,
                )
            )
            delegates.addDelegate(
                ViewersDelegateFactory(
                    inflaterFactory = RewardsLayoutInflater.INSTANCE,
                    itemMatcher = LoadingItemMatcher(3),
                    bindingFactory = LoadingDelegateBinding.INSTANCE,
                    parentBindingFactory = RecordParentInflater.INSTANCE,
                )
            )
            delegates.addDelegate(
                ViewersDelegateFactory(
                    inflaterFactory = LayoutInflaterFactory.INSTANCE,
                    itemMatcher = ErrorItemMatcher(3),
                    bindingFactory = ErrorDelegateBinding(onRetry),
                    parentBindingFactory = RecordParentInflater.INSTANCE
                )
            )
        }
    }

    /**
     * Column count for the grid, read once when rewardsLayoutManager is constructed. It must stay
     * declared above that property, because Kotlin runs property initializers in declaration
     * order.
     */
    @JvmField internal var spanCount = 3

    /**
     * An anonymous GridLayoutManager subclass with no overrides; the span lookup is given this
     * delegate rather than a fixed value.
     */
    private val rewardsLayoutManager = object : GridLayoutManager(context, spanCount) {}.apply {
        spanSizeLookup = PointsSpanSizeLookup(this@PointsViewImplDelegate)
        // Sizes the scrollbar from span positions rather than the raw item count.
        isUsingSpansToEstimateScrollbarDimensions = true
    }

    fun getRewardsState() = rewardsState
    fun getRewardsLayoutManager() = rewardsLayoutManager

    /**
     * The counter shows the channel's balance (as on TV: only for a loaded channel point without an
     * error, held back while the count animation plays); the rewards shop shows while it is opened.
     */
    fun render(root: View, state: ChatStore.State.PointsState) {
        val channelPoint = state.channelPoint
        // Counters need all three conditions: with channelPoint present but isLoading true the
        // layout is hidden, yet the counter inside is still updated below.
        root.findViewById<View>(R.id.layout_counters)?.isVisible = channelPoint != null && !state.isLoading && !state.isError
        if (channelPoint != null) {
            // Every lookup here uses ?., so a root without one of these ids just skips that
            // update.
            root.findViewById<PointsCounter>(R.id.points_counter)?.apply {
                // INVISIBLE rather than GONE keeps the counter's space in the layout while the
                // animation plays.
                visibility = if (state.isAnimation) View.INVISIBLE else View.VISIBLE
                setInfinitePoints(channelPoint.isInfiniteAmount)
                setImagePoint(channelPoint.mediumUrl)
                count = channelPoint.balance
            }
        }
        // The chest shows while a bonus waits to be collected
        root.findViewById<View>(R.id.chest_button)?.isVisible = state.chestButtonVisible
        root.findViewById<View>(R.id.shop_rewards)?.isVisible = state.isShopRewardsVisible
        // Replaces the adapter's items with the store's list on every render, even when only
        // counter fields changed.
        rewardsState.items = state.rewardsItems
    }

}
