package live.sollevel.chat.presentation.chat.points

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import chatview.ChatViewModel
import delegates.ViewersDelegateFactory
import listdiff.createDiffItemCallback
import live.vkplay.chat.domain.chat.ChatStore
import chat.points.delegates.EmptyRewardsFilter
import chat.points.delegates.EmptyRewardsInflater
import chat.points.delegates.ErrorItemMatcher
import chat.points.delegates.HowGetPointsFilter
import chat.points.delegates.HowGetPointsInflater
import chat.points.delegates.LayoutInflaterFactory
import chat.points.delegates.LoadingItemMatcher
import chat.points.delegates.ParentGroupBinder
import chat.points.delegates.ParentGroupBinderAlt
import chat.points.delegates.ParentViewBindingFactory
import chat.points.delegates.RewardItemChangePayloadFactory
import chat.points.delegates.RewardItemPredicate
import chat.points.delegates.RewardsBinder
import chat.points.delegates.RewardsLayoutInflater
import chat.points.delegates.ViewGroupBinder
import chat.points.delegates.ViewGroupBindingFactory
import live.vkplay.chat.presentation.chat.points.RewardsItemDiffCallback

internal class PointsViewImplDelegate(
    private val chatViewImpl: ChatViewModel,
    private val context: Context
) {

    /**
     * Built once per delegate. Every click lambda only forwards an event to chatViewImpl, so the
     * adapter keeps no screen state of its own.
     */
    private val rewardsState = run {
        val rewardsCollapsePayloadsProvider = RewardItemChangePayloadFactory
        val rewardsDiffCallback = RewardsItemDiffCallback.createDiffItemCallback(
            changePayloadFactory = rewardsCollapsePayloadsProvider,
        )
        // Only the reward id travels with the event, not the item or its channelPoint.
        val onRewardClick = { rewardItem: RewardsItem.RewardItem ->
            chatViewImpl.onEvent(ChatStore.Event.Ui.RewardClicked(rewardItem.reward.rewardId))
        }
        val onRetry = {
            chatViewImpl.onEvent(ChatStore.Event.Ui.RetryRewards)
        }
        val onHowGetPointsClick = { chatViewImpl.onEvent(ChatStore.Event.Ui.HowGetPointsClicked) }
        // There are five item kinds: reward, empty, how-to-get-points, loading and error. Each
        // gets its own matcher, binding and inflater, so a new RewardsItem subclass needs a
        // delegate here too.
        RewardsItemAdapterDelegate(rewardsDiffCallback).apply {
            delegates.addDelegate(
                ViewersDelegateFactory(
                    inflaterFactory = RewardsBinder,
                    itemMatcher = RewardItemPredicate(3),
                    bindingFactory = RewardItemDelegateBinding(onRewardClick),
                    parentBindingFactory = ViewGroupBinder,
                )
            )
            delegates.addDelegate(
                ViewersDelegateFactory(
                    inflaterFactory = EmptyRewardsInflater,
                    itemMatcher = EmptyRewardsFilter(3),
                    bindingFactory = EmptyDelegateBinding,
                    parentBindingFactory = ParentGroupBinderAlt,
                )
            )
            delegates.addDelegate(
                ViewersDelegateFactory(
                    inflaterFactory = HowGetPointsInflater,
                    itemMatcher = HowGetPointsFilter(3),
                    bindingFactory = HowGetPointsDelegateBinding(onHowGetPointsClick),
                    parentBindingFactory = ParentGroupBinder,
                )
            )
            delegates.addDelegate(
                ViewersDelegateFactory(
                    inflaterFactory = RewardsLayoutInflater,
                    itemMatcher = LoadingItemMatcher(3),
                    bindingFactory = LoadingDelegateBinding,
                    parentBindingFactory = ViewGroupBindingFactory,
                )
            )
            delegates.addDelegate(
                ViewersDelegateFactory(
                    inflaterFactory = LayoutInflaterFactory,
                    itemMatcher = ErrorItemMatcher(3),
                    bindingFactory = ErrorDelegateBinding(onRetry),
                    parentBindingFactory = ParentViewBindingFactory
                )
            )
        }
    }

    /**
     * This must stay declared above rewardsLayoutManager. Property initializers run top to bottom,
     * so declaring it below would pass 0 as the span count. The matchers above take the literal 3,
     * not this field.
     */
    private var spanCount = 3

    /**
     * spanCount is read only here. Reassigning it later does not change the grid.
     */
    private val rewardsLayoutManager = object : GridLayoutManager(context, spanCount) {}.apply {
        // The lookup receives this delegate before construction finishes, because
        // rewardsLayoutManager is still being initialized.
        spanSizeLookup = PointsSpanSizeLookup(this@PointsViewImplDelegate)
        // Scrollbar size and position are estimated from span rows rather than raw item positions.
        isUsingSpansToEstimateScrollbarDimensions = true
    }

    /**
     * Both getters return the same instance on every call.
     */
    fun getRewardsState() = rewardsState
    fun getRewardsLayoutManager() = rewardsLayoutManager


}
