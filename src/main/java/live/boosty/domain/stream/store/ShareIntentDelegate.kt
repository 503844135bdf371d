/*
 * Handles the stream store's share, report-menu, host and unhost actions, turning each into
 * effects emitted through the executor. A share either emits the in-app share action with the blog
 * or falls back to a tracked share text built from the blog URL and, if one is set, the record id.
 * Host and unhost send the current access token to the host API. They run inside guard, so network
 * and JSON exceptions become localized error effects.
 */
package live.boosty.domain.stream.store

import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import live.vkplay.app.R
import logging.ErrorLogger
import live.boosty.tracker.Tracker
import settings.AppSettings
import blocking.BlogBlocker
import founder.service.api.catalog.ServiceHostApi
import result.Result

class ShareIntentDelegate(
	private val dorsaVia: BlogBlocker,
	private val userManager: UserManager,
	private val serviceHostApi: ServiceHostApi,
) : IntentDelegate {

	override suspend fun process(
		executor: SuspendDelegationExecutor<
			in StreamStore.Action,
			*,
			StreamStore.State,
			StreamEffects.Mutation,
			StreamStore.Effect,
		>,
		intent: StreamStore.Action,
	) {
		executeIntent(intent, executor)
	}

	private suspend fun executeIntent(
		intent: StreamStore.Action,
		executor: SuspendDelegationExecutor<
			in StreamStore.Action,
			*,
			StreamStore.State,
			StreamEffects.Mutation,
			StreamStore.Effect
			>,
	) {
		// Any other action is ignored.
		when (intent) {
			is StreamStore.Action.Share -> {
				val state = executor.state()
				val authorize = userManager.authorize(false)
				val hasAccess = authorize?.hasAccess == true
				// Share needs a loaded blog, because the !! throws when it is null.
				val isOwner = state.blog!!.owner.id == authorize?.userId
				val isHost = !state.blog.stream?.hostBlogUrl.isNullOrEmpty()

				// Both sides match when the user owns the blog and its stream has a host blog URL,
				// or when the user is neither owner nor hosting. For example, an owner with no
				// host URL gets true == false and goes to the plain share. A record (non-empty
				// recordServerId) always takes the plain share.
				if (hasAccess && isOwner == isHost && state.recordServerId.isEmpty()) {
					executor.emit(StreamStore.Effect.ShareAction(state.blog))
				} else {
					sendShareIntent(executor, intent.blogUrl)
				}
			}

			is StreamStore.Action.ShareAction -> sendShareIntent(executor, intent.blogUrl)
			is StreamStore.Action.More -> executor.state().blog?.let {
				// Emits nothing while no blog is loaded.
				executor.emit(StreamStore.Effect.Report(dorsaVia.isBlocked(it.blogId)))
			}

			is StreamStore.Action.HostAction -> {
				val result = guard {
					// A missing session or token throws NullPointerException, which guard does not
					// catch.
					val accessToken = userManager.authorize(forceUpdate = false)!!.token!!
					serviceHostApi.host(accessToken, intent.blogUrl).handleHostResult(intent.description, executor)
				}
				// A Failure here is either the generic API error from handleHostResult or a
				// message from one of guard's catches.
				if (result is Result.Failure) {
					executor.emit(StreamStore.Effect.ShowError(result.error))
				}
			}

			is StreamStore.Action.UnhostAction -> {
				val result = guard {
					val accessToken = userManager.authorize(forceUpdate = false)!!.token!!
					serviceHostApi.unhost(accessToken).handleHostResult(intent.description, executor)
				}
				if (result is Result.Failure) {
					executor.emit(StreamStore.Effect.ShowError(result.error))
				}
			}

			else -> Unit
		}
	}

	private suspend fun guard(
		request: suspend () -> Result<Unit, ResourceString>,
	): Result<Unit, ResourceString> = try {
		request()
	} catch (e: JsonDataException) {
		// Only JSON format errors are logged. Network errors just become a message.
		ErrorLogger.log(e)
		Result.Failure(
			ResourceString.Res(R.string.common_error_unknown) // json format error
		)
	} catch (e: SocketTimeoutException) {
		// This must stay before the IOException catch, since SocketTimeoutException is a subclass
		// and would otherwise get the connection message.
		Result.Failure(
			ResourceString.Res(R.string.common_error_timeout)
		)
	} catch (e: IOException) {
		Result.Failure(
			ResourceString.Res(R.string.common_error_network_connection)
		)
	}

	// Shows the success message and replaces any request error with a generic one
	private suspend fun Result<Unit, *>.handleHostResult(
		description: String,
		executor: SuspendDelegationExecutor<
			in StreamStore.Action,
			*,
			StreamStore.State,
			StreamEffects.Mutation,
			StreamStore.Effect
			>,
	): Result<Unit, ResourceString> {
		if (this is Result.Success) {
			// The success text is the action's own description, shown as is.
			executor.emit(StreamStore.Effect.ShowSuccess(ResourceString.Raw(description)))
		}
		return when (this) {
			is Result.Success -> Result.Success(value)
			is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
		}
	}

	private companion object {

		suspend fun sendShareIntent(
			executor: SuspendDelegationExecutor<
				in StreamStore.Action,
				*,
				StreamStore.State,
				StreamEffects.Mutation,
				StreamStore.Effect
				>,
			blogUrl: String,
		) {
			val currentState = executor.state()

			// Определяем тип страницы для трекинга
			val pageType = when {
				// Offline is checked first, so an offline page with a record id is tracked as
				// streamer_page but still shares the record text below.
				currentState.isStreamOffline -> "streamer_page"
				currentState.recordServerId.isNotEmpty() -> "record_page"
				else -> "stream_page"
			}

			// Отправляем событие клика по "Поделиться"
			Tracker.track(
				Tracker.TrackEvent(
					action = "click",
					actionObject = "share",
					pageType = pageType
				)
			)

			if (currentState.recordServerId.isNotEmpty()) {
				// The format arguments go in this order, blog URL then record id, to match the
				// placeholders in shareRecordText.
				executor.emit(
					StreamStore.Effect.Share(
						AppSettings.shareRecordText.format(
							blogUrl,
							currentState.recordServerId
						)
					)
				)
			} else {
				executor.emit(
					StreamStore.Effect.Share(
						AppSettings.shareText.format(blogUrl)
					)
				)
			}
		}
	}
}
