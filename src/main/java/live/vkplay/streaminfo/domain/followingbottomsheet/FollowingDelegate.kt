/*
 * Acts as both bootstrapper and executor for the store, with the store-facing overrides forwarding
 * to overloads that take the same arguments in reverse order. Load hands every chat-state event to
 * a FollowingDelegateFlowCollector, which keeps the notification flag in step with pushed changes.
 * Intents either publish UI effects directly or call the subscription API, turn its outcome into
 * Success or a localized error, and update state through dispatched results.
 */
package live.vkplay.streaminfo.domain.followingbottomsheet

import network.ApiException
import app.centrifuge.stream.ChatState
import app.model.ChannelSubscriptionApi
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.vkplay.models.presentation.alertDialog.content.EnableNotificationsAlertDialogType
import live.vkplay.models.presentation.alertDialog.content.UnfollowAlertDialogType
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore.Action
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore.Effect
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore.Intent
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore.State
import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStoreFactory.Result
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import result.Result as RequestResult
import java.io.IOException
import java.net.SocketTimeoutException
import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetBootstrapper
import live.sollevel.streaminfo.domain.followingbottomsheet.FollowingBottomSheetExecutor

class FollowingDelegate(
	val serviceBlog: ChannelSubscriptionApi,
	val centrifugeFlow: ChatState
) : FollowingBottomSheetBootstrapper,
	FollowingBottomSheetExecutor {

	override suspend fun executeAction(
		storeContext: StoreContext<*, in Action, State, Result, Effect>,
		action: Action
	) {
		executeAction(action, storeContext)
	}

	override suspend fun executeIntent(storeContext: StoreContext<in Intent, *, State, Result, Effect>, intent: Intent) {
		executeIntent(intent, storeContext)
	}

	suspend fun executeAction(
		action: Action,
		storeContext: StoreContext<*, in Action, State, Result, Effect>
	) {
		// collect suspends this coroutine for as long as the events flow runs, so handling Load
		// does not return before that flow completes.
		when (action) {
			is Action.Load -> centrifugeFlow.events.collect(FollowingDelegateFlowCollector(storeContext))
		}
	}

	suspend fun executeIntent(intent: Intent, storeContext: StoreContext<in Intent, *, State, Result, Effect>) {
		val state = storeContext.state
		// Unfollow only publishes a confirmation dialog carrying the blog owner's display name; no
		// API call is made here.
		when (intent) {
			is Intent.Back -> storeContext.publish(Effect.Dismiss)
			is Intent.EditEnabledNotifications -> {
				// Unsubscribed is dispatched before the request and Subscribed after it, on
				// success and after each caught failure; an exception outside the three catches
				// skips the second dispatch.
				storeContext.dispatch(Result.Unsubscribed.instance)
				// Request errors are turned into user-facing messages
				val notifyResult: RequestResult<Unit, ResourceString> = try {
					val response = if (intent.enabled) serviceBlog.subscribeToNotifications(state.blog.blogUrl)
					else serviceBlog.unsubscribeFromNotifications(state.blog.blogUrl)
					// Any API Failure collapses into the generic unknown-error string, and its
					// original error is dropped.
					when (response) {
						is RequestResult.Success -> RequestResult.Success(response.value)
						is RequestResult.Failure -> RequestResult.Failure(ResourceString.Res(R.string.common_error_unknown))
					}
				} catch (e: ApiException) {
					ErrorLogger.error(e)
					RequestResult.Failure(ResourceString.Res(R.string.common_error_unknown))
				} catch (e: SocketTimeoutException) {
					RequestResult.Failure(ResourceString.Res(R.string.common_error_timeout))
				} catch (e: IOException) {
					RequestResult.Failure(ResourceString.Res(R.string.common_error_network_connection))
				}
				if (notifyResult is RequestResult.Success) {
					storeContext.dispatch(Result.UpdateNotifySubscription(intent.enabled))
					// The dialog appears only when enabling succeeds while push notifications are
					// off; state is the snapshot taken before this intent dispatched anything.
					if (intent.enabled && !state.mobilePushNotificationsEnabled) {
						storeContext.publish(Effect.ShowDialog(EnableNotificationsAlertDialogType()))
					}
				}
				if (notifyResult is RequestResult.Failure) storeContext.publish(Effect.ShowError(notifyResult.error))
				storeContext.dispatch(Result.Subscribed.instance)
			}
			is Intent.Unfollow -> storeContext.publish(Effect.ShowDialog(UnfollowAlertDialogType(state.blog.owner.displayName)))
		}
	}
}
