/*
 * Handles the actions of a store tied to one blog on a stream: closing, going back to the stream,
 * or the main action, which opens a web view or follows or unsubscribes from the blog.
 * executeIntent reads the store state once, then either publishes a label for the UI or calls the
 * stream source and dispatches chat loading actions around the request. handleIntent is the entry
 * point and forwards to executeIntent. JSON, timeout and other IO exceptions become error strings
 * and are published as ShowError; other exceptions propagate.
 */
package live.boosty.domain.stream.chat.elvovo

import android.os.Build
import blocker.BlogBlocker
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import live.boosty.domain.stream.StreamSource
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType
import live.vkplay.app.R
import logging.ErrorLogger
import permission.PermissionManager
import result.Result

/**
 * Needs the stream source for follow and unsubscribe requests, dorsaVia to unblock the blog after
 * a successful follow, and the permission manager checked after a follow.
 */
class ElvoVoDelegate(
    val streamSource: StreamSource,
    val dorsaVia: BlogBlocker,
    val permissionManager: PermissionManager,
) : BackClickListener {

    override suspend fun handleIntent(
        executor: SuspendDelegationExecutor<ElvoVoStore.Action, Nothing, ElvoVoStore.State, ChatLoadingAction.Action, ElvoVoStore.Label>,
        intent: Any
    ) {
        // Callers must pass only ElvoVoStore.Action here. Any other intent type throws
        // ClassCastException.
        executeIntent(intent as ElvoVoStore.Action, executor)
    }

    suspend fun executeIntent(
        intent: ElvoVoStore.Action,
        executor: SuspendDelegationExecutor<ElvoVoStore.Action, Nothing, ElvoVoStore.State, ChatLoadingAction.Action, ElvoVoStore.Label>,
    ) {
        // State is read once, before any suspending request, so args and isFollowed stay as they
        // were when the action arrived, even if the state changes during the request.
        val state = executor.getState()
        val args = state.elvoVoArgs

        when (intent) {
            is ElvoVoStore.Action.Dismiss -> {
                // Publishes Close without any request or state change.
                executor.publish(ElvoVoStore.Label.Close)
            }

            is ElvoVoStore.Action.Cancel -> {
                // Carries the current blog so the stream it came from can be shown again.
                executor.publish(ElvoVoStore.Label.BackToStream(args.blog))
            }

            is ElvoVoStore.Action.ActionClick -> {
                // SUBSCRIBE never makes a request here and only opens a web view. Every other
                // dialog type follows or unsubscribes, depending on isFollowed.
                if (args.dialogType == ElvoVoType.SUBSCRIBE) {
                    val blogUrl = args.blog.blogUrl
                    // Requires smiles to be non-empty and the first entry's blog to have a
                    // subscription level id; otherwise first() or !! throws out of this method.
                    val levelId = args.smiles.first().blog.subscribers?.subscriptionLevel?.id!!
                    executor.publish(ElvoVoStore.Label.OpenWebView(blogUrl, levelId))
                } else {
                    // Not followed leads to a follow request; already followed leads to an
                    // unsubscribe request.
                    if (!state.isFollowed) {
                        val result = try {
                            val followResult = streamSource.follow(args.blog.blogUrl)
                            if (followResult is Result.Success) {
                                executor.publish(
                                    ElvoVoStore.Label.ShowSuccess(
                                        ResourceString.Raw(
                                            intent.descriptionFollow
                                        )
                                    )
                                )
                                // On success the order is: success text from the intent, loading
                                // set to true, the blog unblocked, then chat loading reset.
                                executor.dispatch(ChatLoadingAction.Action.SetLoading(true))
                                dorsaVia.unblock(args.blog)
                                executor.dispatch(ChatLoadingAction.Action.Reset())
                                // From Android 13 (API 33) on, Finish is published when the
                                // permission is not granted; older versions skip the check.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    if (!permissionManager.isGranted()) {
                                        executor.publish(ElvoVoStore.Label.Finish)
                                    }
                                }
                            }
                            // An error returned by the request is shown as an unknown error
                            when (followResult) {
                                is Result.Success -> Result.Success(followResult.b)
                                is Result.Failure -> Result.Failure(
                                    ResourceString.Res(R.string.common_error_unknown)
                                )
                            }
                        } catch (e: com.squareup.moshi.JsonDataException) {
                            // Only JSON parsing failures are logged; timeouts and connection
                            // errors are only turned into messages.
                            ErrorLogger.log(e)
                            Result.Failure(
                                ResourceString.Res(R.string.common_error_unknown)
                            )
                        } catch (e: SocketTimeoutException) {
                            // SocketTimeoutException is a subclass of IOException, so catching it
                            // first is what gives timeouts their own message instead of the
                            // network-connection one.
                            Result.Failure(
                                ResourceString.Res(R.string.common_error_timeout)
                            )
                        } catch (e: IOException) {
                            Result.Failure(
                                ResourceString.Res(R.string.common_error_network_connection)
                            )
                        }
                        // Every failure path, whether a returned failure or a caught exception,
                        // resets chat loading before showing the error. Success publishes nothing
                        // more here.
                        if (result is Result.Failure) {
                            executor.dispatch(ChatLoadingAction.Action.Reset())
                            executor.publish(ElvoVoStore.Label.ShowError(result.b))
                        }
                    } else {
                        val result = try {
                            // Same pattern as the follow request, but success shows info text,
                            // sets loading to false, and does not unblock the blog or check the
                            // permission.
                            val unsubscribeResult = streamSource.unsubscribe(args.blog.blogUrl)
                            if (unsubscribeResult is Result.Success) {
                                executor.publish(
                                    ElvoVoStore.Label.ShowInfo(
                                        ResourceString.Raw(
                                            intent.descriptionUnFollow
                                        )
                                    )
                                )
                                executor.dispatch(ChatLoadingAction.Action.SetLoading(false))
                                executor.dispatch(ChatLoadingAction.Action.Reset())
                            }
                            // An error returned by the request is shown as an unknown error
                            when (unsubscribeResult) {
                                is Result.Success -> Result.Success(unsubscribeResult.b)
                                is Result.Failure -> Result.Failure(
                                    ResourceString.Res(R.string.common_error_unknown)
                                )
                            }
                        } catch (e: com.squareup.moshi.JsonDataException) {
                            // As in the follow request, only parsing failures are logged.
                            ErrorLogger.log(e)
                            Result.Failure(
                                ResourceString.Res(R.string.common_error_unknown)
                            )
                        } catch (e: SocketTimeoutException) {
                            Result.Failure(
                                ResourceString.Res(R.string.common_error_timeout)
                            )
                        } catch (e: IOException) {
                            Result.Failure(
                                ResourceString.Res(R.string.common_error_network_connection)
                            )
                        }
                        // Failure handling is the same as after a follow: reset chat loading, then
                        // show the mapped message.
                        if (result is Result.Failure) {
                            executor.dispatch(ChatLoadingAction.Action.Reset())
                            executor.publish(ElvoVoStore.Label.ShowError(result.b))
                        }
                    }
                }
            }
        }
    }

}
