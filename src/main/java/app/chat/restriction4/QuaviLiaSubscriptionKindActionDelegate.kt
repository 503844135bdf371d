/*
 * Handles the click on the subscription-kind bottom sheet by branching on the chat mode of the
 * blog's stream. In followers-only mode it dispatches a loading result, then calls one of two
 * status endpoints depending on whether the current state marks the blog as followed. On success
 * it applies the restriction; failures and caught network exceptions become resource strings that
 * are passed to onFollowError. In subscribe-level mode it either seeks the cast controller or
 * publishes Cancel, then opens subscription levels and gifts. The contract override only reorders
 * arguments and forwards here.
 */
package app.chat.restriction4

import android.os.Build
import app.cast2.CastController
import com.dravotra.core.strings.ResourceString
import errors.errorResource
import app.flags.ChannelStateFlags
import live.vkplay.app.R
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreFactory
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreIntentContract
import live.sollevel.commonapi.channel.BlogStream
import live.vkplay.commonapi.channel.ChannelStatusApi
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments
import logging.ErrorLogger
import network.ApiException
import restrictioneffects.applyRestriction
import restrictioneffects.onFollowError
import result.Result
import blocker.BlogBlocker as DorsaVia
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Keeps no mutable state of its own; each decision reads the store state and the arguments given
 * at construction.
 */
class QuaviLiaSubscriptionKindActionDelegate(
    private val streamSource: ChannelStatusApi,
    private val arguments: QuaviLiaBottomSheetArguments,
    private val dorsaVia: DorsaVia,
    private val permissionManager: ChannelStateFlags,
    private val streamPlayerManagerRepository: CastController
) : QuaviLiaStoreIntentContract {

    /**
     * Only ActionClick is handled; any other action returns without dispatching or publishing
     * anything.
     */
    suspend fun executeIntent(
        intent: QuaviLiaBottomSheetStore.Action,
        storeContext: StoreContext<in QuaviLiaBottomSheetStore.Action, *, QuaviLiaBottomSheetStore.State, QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect>
    ) {
        val state = storeContext.store.state

        if (intent is QuaviLiaBottomSheetStore.Action.SubscriptionKindAction.ActionClick) {
            // This cast throws ClassCastException when the sheet was opened with another argument
            // type, so the delegate relies on being used only for the subscription-kind sheet.
            val blog = (arguments.type as QuaviLiaBottomSheetArguments.Type.SubscriptionKind).blog
            // A null mode covers a missing stream, missing chat settings or a missing mode, and is
            // handled like ANY.
            when (blog.stream?.chatSettings?.mode) {
                Stream.ChatSettings.ChatMode.FOLLOWERS -> {
                    storeContext.dispatch(QuaviLiaStoreFactory.QuaviLiaResult.Status2.Loading(true))
                    // The !! throws if subscriptionKind is null. A followed blog takes the refresh
                    // path with the unfollow description and false; otherwise the fetch path uses
                    // the follow description and true.
                    val result: Result<BlogStream.Status, ResourceString> = if (state.subscriptionKind!!.isFollowed) {
                        try {
                            val response = streamSource.refreshBlogStatus(
                                blogUrl = blog.blogUrl
                            )
                            // The restriction is applied only on success, before the response is
                            // mapped to the returned result.
                            if (response is Result.Success) {
                                applyRestriction(storeContext, intent.descriptionUnFollow, false)
                            }
                            // Any failure value from the endpoint is dropped and replaced by the
                            // generic unknown-error string.
                            when (response) {
                                is Result.Success -> Result.Success(response.value)
                                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                            }
                        } catch (e: ApiException) {
                            // Only ApiException is logged; timeouts and other I/O errors are just
                            // mapped to a message.
                            ErrorLogger.log(e)
                            Result.Failure(errorResource(R.string.common_error_unknown, Result))
                        } catch (e: SocketTimeoutException) {
                            // SocketTimeoutException is a subclass of IOException, so it has to be
                            // caught first or the timeout message would never be chosen.
                            Result.Failure(errorResource(R.string.common_error_timeout, Result))
                        } catch (e: IOException) {
                            Result.Failure(errorResource(R.string.common_error_network_connection, Result))
                        }
                    } else {
                        try {
                            val response = streamSource.fetchBlogStatus(
                                blogUrl = blog.blogUrl
                            )
                            if (response is Result.Success) {
                                // The blog is unblocked only after a successful fetch, before the
                                // restriction is applied.
                                dorsaVia.unblock(blog)
                                applyRestriction(storeContext, intent.descriptionFollow, true)
                                // Retry is published only on Android 13 (API 33) or newer, and
                                // only when permissionManager is not empty.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !permissionManager.isEmpty()) {
                                    storeContext.publish(QuaviLiaBottomSheetStore.Effect.Retry)
                                }
                            }
                            when (response) {
                                is Result.Success -> Result.Success(response.value)
                                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                            }
                        } catch (e: ApiException) {
                            ErrorLogger.log(e)
                            Result.Failure(errorResource(R.string.common_error_unknown, Result))
                        } catch (e: SocketTimeoutException) {
                            Result.Failure(errorResource(R.string.common_error_timeout, Result))
                        } catch (e: IOException) {
                            Result.Failure(errorResource(R.string.common_error_network_connection, Result))
                        }
                    }
                    // Both paths end here, for example a timeout during the fetch reaches
                    // onFollowError with the timeout string, while a success needs nothing more.
                    if (result is Result.Failure) {
                        onFollowError(storeContext, result.error)
                    }
                }

                Stream.ChatSettings.ChatMode.SUBSCRIBE_LEVEL -> {
                    // Either branch is followed by the open-levels effect, so the levels screen
                    // opens whether or not the cast controller is active.
                    if (streamPlayerManagerRepository.isActive()) {
                        streamPlayerManagerRepository.seekTo(true)
                    } else {
                        storeContext.publish(QuaviLiaBottomSheetStore.Effect.Cancel)
                    }
                    storeContext.publish(QuaviLiaBottomSheetStore.Effect.OpenSubscriptionLevelsAndGifts(blog = blog))
                }

                // No action is needed when anyone may chat.
                Stream.ChatSettings.ChatMode.ANY -> Unit
                null -> Unit
            }
        }
    }

    /**
     * The contract's form, executor first; it forwards to the explicit overload.
     */
    override suspend fun executeIntent(context: StoreContext<in QuaviLiaBottomSheetStore.Action, *, QuaviLiaBottomSheetStore.State, QuaviLiaStoreFactory.QuaviLiaResult, QuaviLiaBottomSheetStore.Effect>,
        intent: QuaviLiaBottomSheetStore.Action
    ) {
        // Argument order is swapped to match the intent-first overload, which does all the work.
        executeIntent(intent, context)
    }
}
