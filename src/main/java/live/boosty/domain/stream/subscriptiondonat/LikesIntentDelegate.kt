/*
 * Toggles the like on a stream or a recording when the store receives its Init action, and ignores
 * every other action. A signed-out user sends no request: the delegate listens to the auth channel
 * and posts an auth event on success. For a signed-in user it reads the state once and picks the
 * record or stream endpoint. It applies the new like state through the reducer before the call and
 * reverses it on failure.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.core.auth.AuthChannel
import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import el.ErrorLogger
import kotlinx.coroutines.flow.collectLatest
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.StreamEventBus
import live.boosty.domain.stream.StreamSource
import live.vkplay.app.R
import rg.RecordStreamSource
import x2.Result
import java.io.IOException
import java.net.SocketTimeoutException

class LikesIntentDelegate(
    private val userManager: UserManager,
    private val authChannel: AuthChannel,
    private val streamEventBus: StreamEventBus,
    private val recordStreamSource: RecordStreamSource,
    private val streamSource: StreamSource,
) : IntentDelegate {

    override suspend fun executeIntent(
        intent: SubscriptionDonatStore.Action,
        executor: SuspendDelegationExecutor<SubscriptionDonatStore.Action, *, SubscriptionDonatStore.State, FollowIntent.Intent2, SubscriptionDonatStore.Effect>
    ) {
        when (intent) {
            is SubscriptionDonatStore.Action.Init -> {
                // A null self user means no like request is sent at all; this branch only waits
                // for authentication.
                if (userManager.getSelfUser(false) == null) {
                    // Not signed in: wait for the auth result and notify the stream once it succeeds
                    authChannel.subscribe().collectLatest { result ->
                        when (result) {
                            is Result.Success -> streamEventBus.emit(StreamEvent.AuthEvent)
                            is Result.Failure -> {
                            }
                        }
                    }
                } else {
                    // State is read once, so every later decision uses this snapshot even after
                    // the reducer below changes the like flag.
                    val state = executor.state()
                    val isRecord = state.blogArgs.isRecord
                    val record = state.record
                    val recordId = record?.serverId
                    // For recordings the flag comes from the record, otherwise from the blog's
                    // stream; a missing record or stream counts as not liked, so the tap sends a
                    // like.
                    val isLike = if (isRecord) {
                        record?.isLiked ?: false
                    } else {
                        state.blog.stream?.isLiked ?: false
                    }

                    // The like state is switched before the request and switched back if it fails
                    when {
                        !isLike -> {
                            executor.reduce(FollowIntent.Intent2.Liked)

                            val res = try {
                                // The record endpoint is used only when the args mark a recording
                                // and the record has a server id; for example, isRecord true with
                                // a null record falls through to likeStream with the blog name.
                                when (val r = if (isRecord && recordId != null) {
                                    recordStreamSource.likeRecord(state.blog.blogName, recordId)
                                } else {
                                    streamSource.likeStream(state.blog.blogName)
                                }) {
                                    is Result.Success -> Result.Success(r.value)
                                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                                }
                            } catch (e: JsonDataException) {
                                // Only parse errors are logged; timeouts and network errors become
                                // failures without logging.
                                ErrorLogger.log(e)
                                Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                            } catch (e: SocketTimeoutException) {
                                Result.Failure(ResourceString.Res(R.string.common_error_timeout))
                            } catch (e: IOException) {
                                Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
                            }
                            // On success nothing more happens, because the Liked state was already
                            // applied before the request.
                            if (res is Result.Failure) {
                                executor.reduce(FollowIntent.Intent2.Unliked)
                            }
                        }

                        isLike -> {
                            executor.reduce(FollowIntent.Intent2.Unliked)
                            val res = try {
                                when (val r = if (isRecord && recordId != null) {
                                    recordStreamSource.unlikeRecord(state.blog.blogName, recordId)
                                } else {
                                    streamSource.unlikeStream(state.blog.blogName)
                                }) {
                                    is Result.Success -> Result.Success(r.value)
                                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                                }
                            } catch (e: JsonDataException) {
                                ErrorLogger.log(e)
                                Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                            } catch (e: SocketTimeoutException) {
                                Result.Failure(ResourceString.Res(R.string.common_error_timeout))
                            } catch (e: IOException) {
                                Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
                            }
                            // This mirrors the like branch: a failed unlike restores Liked, so the
                            // flag again matches the value read at the start.
                            if (res is Result.Failure) {
                                executor.reduce(FollowIntent.Intent2.Liked)
                            }
                        }
                    }
                }
            }

            else -> Unit
        }
    }
}
