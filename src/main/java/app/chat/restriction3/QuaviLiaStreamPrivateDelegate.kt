/*
 * Handles the click action of a bottom sheet for a private stream, taking one of two paths based
 * on the price of the subscription level. A free level follows or unfollows the blog through the
 * channel API. The result is turned into state updates and effects by the two extension functions
 * at the end of the file. A paid level sends a Subscribe effect. Every free-level path first emits
 * Loading(true), and every handled outcome (success, returned failure, caught exception) later
 * emits Loading(false).
 */
package app.chat.restriction3

import android.os.Build
import app.cast2.CastController
import app.flags.ChannelStateFlags
import blocker.BlogBlocker
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreFactory
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreIntentContract
import live.sollevel.commonapi.channel.BlogStream
import live.vkplay.commonapi.channel.ChannelStatusApi
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments
import logging.ErrorLogger
import network.ApiException
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Implements the store's intent contract, so the store passes each action to executeIntent
 * together with a context for emitting results and sending effects.
 */
class QuaviLiaStreamPrivateDelegate(
    private val streamSource: ChannelStatusApi,
    private val arguments: QuaviLiaBottomSheetArguments,
    private val dorsaVia: BlogBlocker,
    private val permissionManager: ChannelStateFlags,
    private val streamPlayerManagerRepository: CastController,
) : QuaviLiaStoreIntentContract {

    override suspend fun executeIntent(
        scope: StoreContext<in QuaviLiaBottomSheetStore.Action, *, QuaviLiaBottomSheetStore.State,
            QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect>,
        action: QuaviLiaBottomSheetStore.Action,
    ) {
        // State is read once, before any emit, so the follow-or-unfollow choice is based on the
        // state at the moment of the click.
        val currentState = scope.store.state
        // Only ActionClick is handled, and any other action is ignored.
        when (action) {
            is QuaviLiaBottomSheetStore.Action.StreamPrivateAction.ActionClick -> {
                // The arguments must be of type StreamPrivate, or this cast throws
                // ClassCastException.
                val streamPrivate = arguments.type as QuaviLiaBottomSheetArguments.Type.StreamPrivate
                if (streamPrivate.subscriptionLevelStream.price == 0) {
                    // Level without a price: follow or unfollow the blog right away
                    scope.emit(QuaviLiaStoreFactory.QuaviLiaResult.Status2.Loading(true))
                    val blogUrl = streamPrivate.blog.blogUrl
                    val privateState = currentState.streamPrivate
                    val result: Result<BlogStream.Status, ResourceString> = try {
                        // A missing private state counts as not followed. For example, if
                        // streamPrivate is null or isFollowed is false, the code calls follow; if
                        // isFollowed is true, it calls unfollow.
                        val response = if (privateState == null || !privateState.isFollowed) {
                            val followed = streamSource.follow(blogUrl)
                            if (followed is Result.Success) {
                                dorsaVia.unblock(streamPrivate.blog)
                                scope.applyRestriction(action.descriptionFollow, true)
                                // The Retry effect is sent only on API level 33 or higher, and
                                // only when permissionManager is not empty.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !permissionManager.isEmpty()) {
                                    scope.sendEffect(QuaviLiaBottomSheetStore.Effect.Retry)
                                }
                            }
                            followed
                        } else {
                            val unfollowed = streamSource.unfollow(blogUrl)
                            if (unfollowed is Result.Success) {
                                scope.applyRestriction(action.descriptionUnFollow, false)
                            }
                            unfollowed
                        }
                        // Any failure returned by the API is shown as an unknown error
                        when (response) {
                            is Result.Success -> Result.Success(response.value)
                            is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                        }
                    } catch (e: ApiException) {
                        ErrorLogger.log(e)
                        Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                    } catch (e: SocketTimeoutException) {
                        Result.Failure(ResourceString.Res(R.string.common_error_timeout))
                    } catch (e: IOException) {
                        Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
                    }
                    // Success needs no handling here, because applyRestriction has already emitted
                    // the update and cleared loading.
                    if (result is Result.Failure) {
                        scope.onFollowError(result.error)
                    }
                } else {
                    // For a paid level, the code calls seekTo(true) if the cast controller is
                    // active and sends Cancel if it is not. Either way, it then sends Subscribe
                    // with the blog URL and the level id.
                    if (streamPlayerManagerRepository.isActive()) {
                        streamPlayerManagerRepository.seekTo(true)
                    } else {
                        scope.sendEffect(QuaviLiaBottomSheetStore.Effect.Cancel)
                    }
                    scope.sendEffect(
                        QuaviLiaBottomSheetStore.Effect.Subscribe(
                            streamPrivate.blog.blogUrl,
                            streamPrivate.subscriptionLevelStream.id
                        )
                    )
                }
            }

            else -> Unit
        }
    }
}

/**
 * Shows the error first and then clears the loading flag that was set before the request.
 */
suspend fun StoreContext<in QuaviLiaBottomSheetStore.Action, *, QuaviLiaBottomSheetStore.State,
    QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect>.onFollowError(
    description: ResourceString
) {
    sendEffect(QuaviLiaBottomSheetStore.Effect.ShowError(description))
    emit(QuaviLiaStoreFactory.QuaviLiaResult.Status2.Loading(false))
}

/**
 * The order is: follow-status effect, state Update, loading cleared, then a message. For example,
 * isPrivate = true gives ShowSuccess with the follow text, and false gives ShowInfo with the
 * unfollow text.
 */
suspend fun StoreContext<in QuaviLiaBottomSheetStore.Action, *, QuaviLiaBottomSheetStore.State,
    QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect>.applyRestriction(
    message: String,
    isPrivate: Boolean
) {
    sendEffect(
        QuaviLiaBottomSheetStore.Effect.SetFollowStatus(isPrivate)
    )
    emit(QuaviLiaStoreFactory.QuaviLiaResult.Status2.Update(isPrivate))
    emit(QuaviLiaStoreFactory.QuaviLiaResult.Status2.Loading(false))
    if (isPrivate) {
        sendEffect(
            QuaviLiaBottomSheetStore.Effect.ShowSuccess(
                ResourceString.Raw(message)
            )
        )
    } else {
        sendEffect(
            QuaviLiaBottomSheetStore.Effect.ShowInfo(
                ResourceString.Raw(message)
            )
        )
    }
}
