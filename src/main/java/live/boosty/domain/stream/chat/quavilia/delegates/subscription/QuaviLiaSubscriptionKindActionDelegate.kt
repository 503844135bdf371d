/*
 * Handles the action button of a bottom sheet whose arguments describe a subscription kind,
 * choosing what to do from the blog's chat access setting. When access is limited to followers, it
 * calls the stream source to follow or unfollow the blog owner, depending on the follow state in
 * the store. It then reports the outcome through store effects (messages, follow status, finish)
 * and feature-toggle events (enabled, access). When access is limited to subscribers, it closes
 * the sheet and opens the subscription levels instead. Failures from the source, or exceptions it
 * throws, become a localized error through onError.
 */
package live.boosty.domain.stream.chat.quavilia.delegates.subscription

import android.os.Build
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import el.ErrorLogger
import java.io.IOException
import java.net.SocketTimeoutException
import live.boosty.domain.dashboard.Stream
import live.boosty.domain.stream.StreamSource
import live.boosty.domain.stream.chat.quavilia.QuaviLiaActionDelegate
import live.boosty.domain.stream.chat.quavilia.QuaviLiaBottomSheetStore
import live.boosty.domain.stream.chat.quavilia.QuaviLiaEvent
import live.boosty.presentation.stream.chatrestrictions.QuaviLiaBottomSheetArguments
import live.vkplay.app.R
import tf.DorsaVia
import x2.Result
import zf.PermissionManager
import zf.PipManagerRepository

/**
 * Only ActionClick intents do anything; every other intent falls through to Unit. The delegate
 * keeps no state of its own and reads follow status from the store state on each call.
 */
internal class QuaviLiaSubscriptionKindActionDelegate(
    private val streamSource: StreamSource,
    private val arguments: QuaviLiaBottomSheetArguments,
    private val dorsaVia: DorsaVia,
    private val permissionManager: PermissionManager,
    private val pipManagerRepository: PipManagerRepository,
) : QuaviLiaActionDelegate {
    override suspend fun handleIntent(
        executor: SuspendDelegationExecutor<QuaviLiaBottomSheetStore.Intent, *, QuaviLiaBottomSheetStore.State, QuaviLiaEvent.Action, QuaviLiaBottomSheetStore.Effect>,
        intent: QuaviLiaBottomSheetStore.Intent
    ) {
        with(executor) {
            // State is read once, before any network call, so the follow or unfollow choice
            // reflects the store as it was when the click arrived.
            val state = state()

            when (intent) {
                is QuaviLiaBottomSheetStore.Intent.Click.ActionClick -> {
                    // The unchecked cast assumes the sheet was opened with SubscriptionKind
                    // arguments; any other type throws ClassCastException here.
                    val data =
                        arguments.type as QuaviLiaBottomSheetArguments.Type.SubscriptionKind
                    // A null stream or chat settings, or an access value other than the two
                    // handled, lands in the else branch and nothing is sent.
                    when (data.blog.stream?.chatSettings?.allowAccess) {
                        Stream.ChatSettings.AllowAccess.FOLLOWERS -> {
                            // Access is set to true before the request starts. Each path that
                            // returns a result sets it back to false: the success branches below
                            // do it, and so does onError.
                            sendEvent(
                                QuaviLiaEvent.Action.FeatureToggleEvent.Toggle.Access(
                                    access = true
                                )
                            )

                            // The !! requires subscriptionKind to be present in the state whenever
                            // access is FOLLOWERS; if it is null this throws NullPointerException.
                            if (state.subscriptionKind!!.isFollowed) {
                                // Network failures are mapped to a user-facing error message
                                val result = try {
                                    val response = streamSource.unfollow(streamOwnerId = data.blog.blogUrl)

                                    // The UI effects and toggle events run only on success, and
                                    // they run before the result is mapped below.
                                    if (response is Result.Success) {
                                        sendEffect(
                                            effect = QuaviLiaBottomSheetStore.Effect.ShowUnfollowSuccess(
                                                resourceString = ResourceString.Raw(data = intent.descriptionUnfollow)
                                            )
                                        )

                                        sendEffect(
                                            effect = QuaviLiaBottomSheetStore.Effect.FollowEffect.SetFollowStatus(
                                                isFollowed = false
                                            )
                                        )

                                        sendEvent(
                                            event = QuaviLiaEvent.Action.FeatureToggleEvent.Toggle.Enabled(
                                                enabled = false
                                            )
                                        )
                                        sendEvent(
                                            event = QuaviLiaEvent.Action.FeatureToggleEvent.Toggle.Access(
                                                access = false
                                            )
                                        )
                                    }

                                    // Any Error from the source is replaced by the generic
                                    // unknown-error string, so its own payload never reaches the
                                    // user. The Success data is rewrapped but only the error case
                                    // is used afterwards.
                                    when (response) {
                                        is Result.Success -> Result.Success(response.data)
                                        is Result.Error -> Result.Error(
                                            ResourceString.Res(id = R.string.common_error_unknown)
                                        )
                                    }
                                } catch (e: JsonDataException) {
                                    // A JSON parsing failure is logged before it is turned into
                                    // the generic error. Timeout and IO failures are not logged.
                                    ErrorLogger.logError(e)
                                    Result.Error(ResourceString.Res(id = R.string.common_error_unknown))
                                } catch (e: SocketTimeoutException) {
                                    // SocketTimeoutException is a subclass of IOException, so it
                                    // must be caught first. If the order were swapped, a timeout
                                    // would show the connection error instead of the timeout
                                    // message.
                                    Result.Error(ResourceString.Res(id = R.string.common_error_timeout))
                                } catch (e: IOException) {
                                    Result.Error(ResourceString.Res(id = R.string.common_error_network_connection))
                                }

                                // A successful result needs no further handling here, because its
                                // effects were already sent inside the try block.
                                if (result is Result.Error) {
                                    onError(executor = executor, error = result.error)
                                }
                            } else {
                                // Network failures are mapped to a user-facing error message
                                val result = try {
                                    val response = streamSource.follow(streamOwnerId = data.blog.blogUrl)

                                    if (response is Result.Success) {
                                        // dorsaVia.blockBlog is called with the blog before any
                                        // success effect is sent, and only after the follow call
                                        // succeeds.
                                        dorsaVia.blockBlog(blog = data.blog)

                                        sendEffect(
                                            effect = QuaviLiaBottomSheetStore.Effect.ShowSuccess(
                                                resourceString = ResourceString.Raw(data = intent.descriptionFollow)
                                            )
                                        )

                                        sendEffect(
                                            effect = QuaviLiaBottomSheetStore.Effect.FollowEffect.SetFollowStatus(
                                                isFollowed = true
                                            )
                                        )

                                        // Following sets Enabled to true, while unfollowing sets
                                        // it to false. Both paths finish with Access set to false.
                                        sendEvent(
                                            event = QuaviLiaEvent.Action.FeatureToggleEvent.Toggle.Enabled(
                                                enabled = true
                                            )
                                        )
                                        sendEvent(
                                            event = QuaviLiaEvent.Action.FeatureToggleEvent.Toggle.Access(
                                                access = false
                                            )
                                        )

                                        // The notification check runs only on API 33 (TIRAMISU)
                                        // and above. For example, on API 34 with the permission
                                        // missing, Finished is sent. On API 31 the check is
                                        // skipped and no Finished effect is sent.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            if (!permissionManager.hasNotificationPermission()) {
                                                sendEffect(QuaviLiaBottomSheetStore.Effect.Finished)
                                            }
                                        }
                                    }

                                    when (response) {
                                        is Result.Success -> Result.Success(response.data)
                                        is Result.Error -> Result.Error(
                                            ResourceString.Res(id = R.string.common_error_unknown)
                                        )
                                    }
                                } catch (e: JsonDataException) {
                                    ErrorLogger.logError(e)
                                    Result.Error(ResourceString.Res(id = R.string.common_error_unknown))
                                } catch (e: SocketTimeoutException) {
                                    Result.Error(ResourceString.Res(id = R.string.common_error_timeout))
                                } catch (e: IOException) {
                                    Result.Error(ResourceString.Res(id = R.string.common_error_network_connection))
                                }

                                if (result is Result.Error) {
                                    onError(executor = executor, error = result.error)
                                }
                            }
                        }
                        // No network call is made for subscribers. The sheet is dismissed first,
                        // picture-in-picture is enabled, and only then is the subscription-levels
                        // screen requested for the same blog.
                        Stream.ChatSettings.AllowAccess.SUBSCRIBERS -> {
                            sendEffect(effect = QuaviLiaBottomSheetStore.Effect.Dismissed)
                            pipManagerRepository.setPipEnabled(enabled = true)
                            sendEffect(
                                effect = QuaviLiaBottomSheetStore.Effect.FollowEffect.OpenSubscriptionLevels(
                                    blog = data.blog
                                )
                            )
                        }
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Shows the given message and then resets the access toggle to false, which closes the
     * Access(true) sent before the request. It is shared by the follow and unfollow paths.
     */
    private suspend fun onError(
        executor: SuspendDelegationExecutor<QuaviLiaBottomSheetStore.Intent, *, QuaviLiaBottomSheetStore.State, QuaviLiaEvent.Action, QuaviLiaBottomSheetStore.Effect>,
        error: ResourceString
    ) {
        executor.sendEffect(QuaviLiaBottomSheetStore.Effect.ShowError(resourceString = error))
        executor.sendEvent(QuaviLiaEvent.Action.FeatureToggleEvent.Toggle.Access(false))
    }
}
