/*
 * Receives chat-state subscription events for the store and copies notification-subscription
 * changes for the blog currently in state into the store through UpdateNotifySubscription. Other
 * event kinds and other blogs are ignored.
 */
package live.vkplay.streaminfo.domain.followingbottomsheet

import app.centrifuge.stream.SubscriptionAction
import kotlinx.coroutines.flow.FlowCollector
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore.Action
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore.Effect
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore.State
import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStoreFactory.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class FollowingDelegateFlowCollector(
	val storeContext: StoreContext<*, in Action, State, Result, Effect>
) : FlowCollector<SubscriptionAction> {

	override suspend fun emit(value: SubscriptionAction) {
		// Every emitted value must be a BlogAction; any other SubscriptionAction makes this cast
		// throw, which propagates out of collect and ends the Load handling.
		val subscriptionAction = value as SubscriptionAction.BlogAction

		// State is read again for each event, so a blog change in state applies to all later
		// events.
		if (subscriptionAction.blogUrl == storeContext.state.blog.blogUrl) {
			when (subscriptionAction) {
				is SubscriptionAction.BlogAction.ChangeNotifySubscriptionBlog -> {
					storeContext.dispatch(Result.UpdateNotifySubscription(subscriptionAction.enabled))
				}

				else -> {}
			}
		}
	}
}
