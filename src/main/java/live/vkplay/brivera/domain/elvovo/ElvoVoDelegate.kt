/*
 * Turns each intent of the ElvoVo store into effects and state results. Back and
 * BackToStreamAction only publish effects, while ActionClick branches on the dialog type and the
 * current follow state. For the follow branch, ActionClick calls the channel status API and, on
 * success, publishes a success message, marks the blog as followed and passes it to the blocker.
 * Unfollow goes through checkStreamStatus, which calls the refresh endpoint and clears the
 * followed flag. Both network paths turn API, timeout and IO exceptions into resource-string
 * failures, then re-dispatch ElvoVoUpdateFollowEnabled and publish ShowError.
 */
package live.vkplay.brivera.domain.elvovo

import android.os.Build
import com.dravotra.core.strings.ResourceString
import app.flags.ChannelStateFlags
import errors.errorResource
import app.cast2.CastController
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType as SubscriptionKind
import result.Result
import live.vkplay.app.R
import live.vkplay.commonapi.channel.ChannelStatusApi
import live.vkplay.models.presentation.alertDialog.content.UnfollowAlertDialogType
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import blocker.BlogBlocker as DorsaVia
import network.ApiException
import java.io.IOException
import java.net.SocketTimeoutException
import live.sollevel.brivera.domain.elvovo.ElvoVoStoreApi
import live.sollevel.brivera.domain.elvovo.ElvoVoStoreComponent

/**
 * Holds no state of its own; all state is read from and written back through the store context
 * passed into each call.
 */
class ElvoVoDelegate(
    val streamSource: ChannelStatusApi,
    val dorsaVia: DorsaVia,
    val permissionManager: ChannelStateFlags,
    val streamPlayerManagerRepository: CastController
) : ElvoVoStoreApi {

    override suspend fun executeIntent(context: StoreContext<in ElvoVoStore.ElvoVoIntent, *, ElvoVoStore.State, ElvoVoStoreComponent.ElvoVoResult, ElvoVoStore.Effect>, action: ElvoVoStore.ElvoVoIntent) {
        // Forwards to the overload below with the argument order swapped.
        executeIntent(action, context)
    }

    suspend fun executeIntent(
        intent: ElvoVoStore.ElvoVoIntent,
        context: StoreContext<in ElvoVoStore.ElvoVoIntent, *, ElvoVoStore.State, ElvoVoStoreComponent.ElvoVoResult, ElvoVoStore.Effect>,
    ) {
        // The state is read once when the intent arrives, so isFollowed and elvoVoArgs keep their
        // values here even after the results dispatched later in this call.
        val stateData = context.state
        val elvoVoArgs = stateData.elvoVoArgs

        when (intent) {
            is ElvoVoStore.ElvoVoIntent.Back -> context.publish(ElvoVoStore.Effect.Dismiss)
            is ElvoVoStore.ElvoVoIntent.BackToStreamAction -> context.publish(ElvoVoStore.Effect.BackToStream(elvoVoArgs.blog))
            is ElvoVoStore.ElvoVoIntent.ActionClick -> {
                // With a SUBSCRIBE dialog no network call is made. If the cast controller is
                // active it gets seekTo(true) instead of the Hide effect, and the subscription
                // levels screen opens in both cases. The return keeps the follow logic from
                // running.
                if (elvoVoArgs.dialogType == SubscriptionKind.SUBSCRIBE) {
                    if (streamPlayerManagerRepository.isActive()) {
                        streamPlayerManagerRepository.seekTo(true)
                    } else {
                        context.publish(ElvoVoStore.Effect.Hide)
                    }
                    context.publish(ElvoVoStore.Effect.OpenSubscriptionLevelsAndGifts(elvoVoArgs.blog))
                    return
                }

                // An already followed blog is not unfollowed directly; a confirmation dialog is
                // shown with the owner's display name and the two result keys.
                if (stateData.isFollowed)
                    context.publish(
                        ElvoVoStore.Effect.ShowDialog(
                            UnfollowAlertDialogType(
                                displayName = elvoVoArgs.blog.owner.displayName,
                                negativeKey = "smile_negative_result_key_alert_dialog",
                                positiveKey = "smile_positive_result_key_alert_dialog",
                            )
                        )
                    )
                else {
                    // The try expression produces a Result. On success the effects and dispatches
                    // run inside it, so the result only matters for the failure handling below.
                    val result = try {
                        val response = streamSource.fetchBlogStatus(elvoVoArgs.blog.blogUrl)
                        if (response is Result.Success) {
                            context.publish(ElvoVoStore.Effect.ShowSuccess(ResourceString.Raw(intent.descriptionFollow)))
                            context.dispatch(ElvoVoStoreComponent.ElvoVoResult.ElvoVoUpdateFollowed(true))
                            dorsaVia.block(elvoVoArgs.blog)

                            context.dispatch(ElvoVoStoreComponent.ElvoVoResult.ElvoVoUpdateFollowEnabled())

                            // Done is published only on API 33 or higher, and only when
                            // permissionManager is not empty; otherwise the sheet stays open after
                            // a successful follow.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                if (!permissionManager.isEmpty()) {
                                    context.publish(ElvoVoStore.Effect.Done)
                                }
                            }
                        }
                        // An error reported by the API is shown as an unknown error
                        when (response) {
                            is Result.Success -> Result.Success(response.value)
                            is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                        }
                    } catch (e: ApiException) {
                        ErrorLogger.logError(e)
                        Result.Failure(errorResource(R.string.common_error_unknown, Result))
                    } catch (e: SocketTimeoutException) {
                        Result.Failure(errorResource(R.string.common_error_timeout, Result))
                    } catch (e: IOException) {
                        Result.Failure(errorResource(R.string.common_error_network_connection, Result))
                    }

                    if (result is Result.Failure) {
                        context.dispatch(ElvoVoStoreComponent.ElvoVoResult.ElvoVoUpdateFollowEnabled())
                        context.publish(ElvoVoStore.Effect.ShowError(result.error))
                    }
                }
            }

            is ElvoVoStore.ElvoVoIntent.Unfollow -> checkStreamStatus(context, elvoVoArgs.blog.blogUrl, intent.descriptionUnFollow)
        }
    }

    /**
     * Mirrors the follow branch of executeIntent, but calls refreshBlogStatus, shows description
     * as an info message instead of a success message, and sets followed to false.
     */
    suspend fun checkStreamStatus(
        context: StoreContext<in ElvoVoStore.ElvoVoIntent, *, ElvoVoStore.State, ElvoVoStoreComponent.ElvoVoResult, ElvoVoStore.Effect>,
        blogUrl: String, description: String
    ) {
        val result = try {
            val response = streamSource.refreshBlogStatus(blogUrl)
            if (response is Result.Success) {
                val elvoVoEffect = ElvoVoStore.Effect.ShowInfo(ResourceString.Raw(description))
                context.publish(elvoVoEffect)
                context.dispatch(ElvoVoStoreComponent.ElvoVoResult.ElvoVoUpdateFollowed(false))
                context.dispatch(ElvoVoStoreComponent.ElvoVoResult.ElvoVoUpdateFollowEnabled())
            }
            // An error reported by the API is shown as an unknown error
            when (response) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: ApiException) {
            ErrorLogger.logError(e)
            Result.Failure(errorResource(R.string.common_error_unknown, Result))
        } catch (e: SocketTimeoutException) {
            Result.Failure(errorResource(R.string.common_error_timeout, Result))
        } catch (e: IOException) {
            Result.Failure(errorResource(R.string.common_error_network_connection, Result))
        }

        // On failure only the follow-enabled update and the error message go out; the followed
        // flag keeps its previous value.
        if (result is Result.Failure) {
            context.dispatch(ElvoVoStoreComponent.ElvoVoResult.ElvoVoUpdateFollowEnabled())
            context.publish(ElvoVoStore.Effect.ShowError(result.error))
        }
    }
}
