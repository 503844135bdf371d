/*
 * Toggles the like state of a stream, record or moment when the store receives ClearIntent.
 * LikesIntentDelegate reads the store state, picks a content id and current liked flag by source
 * content type, and dispatches an optimistic store action before calling one of three APIs. API,
 * timeout and IO exceptions become Result.Failure values, and any failure dispatches the opposite
 * action. Without a signed-in user it only listens to the auth channel and dispatches
 * StreamAction.Reset on each successful sign-in.
 */
package app.streaminfo.delegate

import network.ApiException
import app.auth.SessionManager
import app.auth.UserEventSource
import com.dravotra.core.strings.ResourceString
import content.ContentType
import errors.errorResource
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import kotlinx.coroutines.flow.collectLatest
import live.vkplay.app.R
import live.sollevel.models.presentation.args.blog.BlogArgsMapper
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext.StreamInfoAction
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import result.Result
import api.stream.ChatDescriptionApi
import api.stream.ChatMessagesApi
import api.stream.ChatModerationApi
import java.io.IOException
import java.net.SocketTimeoutException

internal class LikesIntentDelegate(
    private val userManager: SessionManager,
    private val authChannel: UserEventSource,
    private val streamEventBus: StreamActionProcessor,
    private val recordStreamSource: ChatMessagesApi,
    private val momentStreamSource: ChatModerationApi,
    private val streamSource: ChatDescriptionApi,
) : EventHandler {

    /**
     * Forwards to execute with the arguments swapped, so both entry points behave the same.
     */
    override suspend fun executeIntent(
        context: StoreContext<in StreamInfoStore.StreamInfoIntent, *, StreamInfoStore.State, StreamInfoAction, StreamInfoStore.StreamInfoLabel>,
        intent: StreamInfoStore.StreamInfoIntent
    ) {
        execute(intent, context)
    }

    suspend fun execute(
        intent: StreamInfoStore.StreamInfoIntent,
        context: StoreContext<in StreamInfoStore.StreamInfoIntent, *, StreamInfoStore.State, StreamInfoAction, StreamInfoStore.StreamInfoLabel>
    ) {
        // Only ClearIntent is handled here; every other intent is ignored.
        when (intent) {
            is StreamInfoStore.StreamInfoIntent.ClearIntent -> {
                // The false argument is passed as is; a null user selects the sign-in waiting
                // path.
                val currentUser = userManager.fetchUser(false)
                if (currentUser == null) {
                    // Not signed in: wait for a successful sign-in, then reset the stream
                    authChannel.asFlow().collectLatest { event ->
                        if (event is Result.Success<*>) {
                            // The reset goes to the shared StreamActionProcessor rather than this
                            // store, and runs again on every later successful auth event while
                            // collection lasts.
                            streamEventBus.dispatch(StreamAction.Reset.INSTANCE)
                        }
                    }
                    // While collection lasts, this return is not reached; the like toggle never
                    // runs in this call without a user.
                    return
                }
                // The state is read once, so the branch taken and the ids used come from this
                // snapshot even if the store changes during the network call.
                val state = context.store.state
                val blogId = state.blog.blogUrl
                val record = state.record
                val moment = state.moment
                val sourceContentType = BlogArgsMapper.getSourceType(state.blogArgs)
                // For example, source type RECORD with record null gives contentId null, so the
                // blog-level fallback call below is used even though the type is RECORD.
                val contentId = when (sourceContentType) {
                    ContentType.RECORD -> record?.serverId
                    ContentType.MOMENT -> moment?.serverId
                    else -> null
                }
                // A missing record or moment counts as false. For other content types the stream's
                // liked flag decides.
                val isClickedLike = when (sourceContentType) {
                    ContentType.RECORD -> record?.isLiked ?: false
                    ContentType.MOMENT -> moment?.isLiked ?: false
                    else -> state.blog.stream?.isLiked ?: false
                }
                // When already liked, DecrementAction is applied first so the UI updates before
                // the server answers.
                if (isClickedLike) {
                    context.dispatch(StreamInfoAction.DecrementAction.INSTANCE)
                    val result = try {
                        // A non-null contentId picks the record call for RECORD and the moment
                        // call otherwise; a null contentId falls back to the call on streamSource
                        // with only blogId.
                        val response = contentId?.let {
                            if (sourceContentType == ContentType.RECORD) {
                                recordStreamSource.pinMessage(blogId, it)
                            } else {
                                momentStreamSource.likeMoment(blogId, it)
                            }
                        } ?: streamSource.getBanners(blogId)
                        // A success keeps its value, while any failure payload is replaced by the
                        // generic unknown-error resource; below only the Failure case is read.
                        when (response) {
                            is Result.Success -> Result.Success(response.value)
                            is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                        }
                    } catch (error: ApiException) {
                        // Only ApiException is logged; timeout and IO errors just become failure
                        // results.
                        ErrorLogger.error(error)
                        Result.Failure(Result.errorResource(R.string.common_error_unknown))
                    } catch (error: SocketTimeoutException) {
                        // SocketTimeoutException is a subclass of IOException, so it must be
                        // caught before the IOException clause or the timeout message would never
                        // be chosen.
                        Result.Failure(Result.errorResource(R.string.common_error_timeout))
                    } catch (error: IOException) {
                        Result.Failure(Result.errorResource(R.string.common_error_network_connection))
                    }
                    // Roll the optimistic update back on failure
                    if (result is Result.Failure) {
                        // ClearAction undoes the DecrementAction dispatched above, leaving the
                        // store as it was before the tap.
                        context.dispatch(StreamInfoAction.ClearAction.INSTANCE)
                    }
                } else {
                    // This branch mirrors the one above with the actions swapped: ClearAction
                    // first, DecrementAction to roll back.
                    context.dispatch(StreamInfoAction.ClearAction.INSTANCE)
                    val result = try {
                        val response = contentId?.let {
                            if (sourceContentType == ContentType.RECORD) {
                                recordStreamSource.unpinMessage(blogId, it)
                            } else {
                                momentStreamSource.unlikeMoment(blogId, it)
                            }
                        } ?: streamSource.getPredictions(blogId)
                        // Same mapping as the liked branch: failure details are dropped for the
                        // unknown-error resource.
                        when (response) {
                            is Result.Success -> Result.Success(response.value)
                            is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                        }
                    } catch (error: ApiException) {
                        ErrorLogger.error(error)
                        Result.Failure(Result.errorResource(R.string.common_error_unknown))
                    } catch (error: SocketTimeoutException) {
                        // As above, this clause has to stay ahead of the IOException one.
                        Result.Failure(Result.errorResource(R.string.common_error_timeout))
                    } catch (error: IOException) {
                        Result.Failure(Result.errorResource(R.string.common_error_network_connection))
                    }
                    // Roll the optimistic update back on failure
                    if (result is Result.Failure) {
                        // DecrementAction reverses the ClearAction applied at the start of this
                        // branch.
                        context.dispatch(StreamInfoAction.DecrementAction.INSTANCE)
                    }
                }
            }
            else -> Unit
        }
    }
}
