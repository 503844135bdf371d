/*
 * Handles the follow-related actions of the subscription/donation store and turns them into store
 * messages, one-shot effects and stream bus events. execute only forwards to executeIntent, which
 * reads the state once and branches on the action type. SetFollow either waits for authorization
 * or, depending on the blog's subscriptionKind, calls streamSource.follow or asks for an unfollow
 * confirmation dialog. UnFollow calls streamSource.unfollow, while UpdateFollow sets the kind from
 * a flag without any network call. Both network paths dispatch SetLoading(false) before the
 * request and SetLoading(true) after it on success and on failure, and they map thrown exceptions
 * to error strings.
 */
package live.boosty.domain.stream.subscriptiondonat

import android.os.Build
import apiresult.Result
import blocker.BlogBlocker
import com.dravotra.core.auth.AuthChannel
import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import flowext.collectEach
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.StreamEventBus
import live.boosty.domain.stream.StreamSource
import live.boosty.presentation.common.alertdialog.content.UnfollowAlertDialogType
import live.boosty.presentation.stream.subscriptiondonat.SubscriptionKind
import live.vkplay.app.R
import logger.ErrorLogger
import permission.PermissionManager
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Intent delegate отвечающий за подписку на блог
 */
class SetFollowIntentDelegate(
    private val userManager: UserManager,
    private val authChannel: AuthChannel,
    private val streamSource: StreamSource,
    private val dorsaVia: BlogBlocker,
    private val streamEventBus: StreamEventBus,
    private val permissionManager: PermissionManager,
) : IntentDelegate {
    /**
     * Entry point required by IntentDelegate; it passes its arguments in swapped order to
     * executeIntent, which does all the work.
     */
    override suspend fun execute(
        mviDelegate: SuspendDelegationExecutor<SubscriptionDonatStore.Action, *, SubscriptionDonatStore.State, FollowIntent.Message, SubscriptionDonatStore.Effect>,
        intent: SubscriptionDonatStore.Action,
    ) {
        executeIntent(intent, mviDelegate)
    }

    suspend fun executeIntent(
        intent: SubscriptionDonatStore.Action,
        mviDelegate: SuspendDelegationExecutor<SubscriptionDonatStore.Action, *, SubscriptionDonatStore.State, FollowIntent.Message, SubscriptionDonatStore.Effect>,
    ) {
        // State is read once before branching, so blog and subscriptionKind reflect the moment the
        // action arrived, not messages dispatched later in this call.
        val state = mviDelegate.getState()
        when (intent) {
            is SubscriptionDonatStore.Action.SetFollow ->{
                val rootBlog = state.blog
                // A null user from getUser(false) takes this branch, where no follow request is
                // made; each successful auth result only sends AuthEvent on the bus, and other
                // results are ignored.
                if (userManager.getUser(false) == null) {
                    // Пользователь не авторизован: после успешной авторизации оповещаем стрим
                    authChannel.observeAuthResult().collectEach { result ->
                        when(result) {
                            is Result.Success -> {
                                streamEventBus.send(StreamEvent.AuthEvent)
                            }

                            else -> Unit
                        }
                    }
                } else {
                    // Only NONE and FREE are handled; any other subscription kind leaves SetFollow
                    // without any message or effect.
                    when (rootBlog.subscriptionKind) {
                        SubscriptionKind.NONE -> {
                            mviDelegate.dispatch(FollowIntent.Message.SetLoading(false))
                            val result = try {
                                // Every effect and message of a successful follow is sent inside
                                // this try, before the response is mapped to a result.
                                val response = streamSource.follow(rootBlog.blogUrl)
                                if (response is Result.Success) {
                                    mviDelegate.publish(SubscriptionDonatStore.Effect.ShowSuccess(ResourceString.Raw(intent.descriptionFollow)))
                                    mviDelegate.dispatch(FollowIntent.Message.SetSubscriptionKind(SubscriptionKind.FREE))
                                    // The Pause effect is published only on Android 13 (API 33)
                                    // and above when notification permission is not granted, since
                                    // notifications need a runtime permission from that version
                                    // on.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                        && !permissionManager.hasNotificationPermission()
                                    )
                                        mviDelegate.publish(SubscriptionDonatStore.Effect.Pause)
                                    dorsaVia.unblockUser(rootBlog)
                                    mviDelegate.dispatch(FollowIntent.Message.SetLoading(true))
                                    streamEventBus.send(StreamEvent.FollowChanged(follow = true))
                                }
                                // A failure returned by the source is replaced with the generic
                                // unknown-error string, so its own error never reaches the user; a
                                // success keeps its value.
                                when (response) {
                                    is Result.Success -> Result.Success(response.value)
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
                            // Both a returned failure and a caught exception reach this check; the
                            // same SetLoading(true) as on success is dispatched before the error
                            // effect.
                            if (result is Result.Failure) {
                                mviDelegate.dispatch(FollowIntent.Message.SetLoading(true))
                                mviDelegate.publish(SubscriptionDonatStore.Effect.ShowError(result.error))
                            }
                        }

                        // For an already followed blog no request is made here; only a
                        // confirmation dialog built from the blog owner's blogUrl is published.
                        SubscriptionKind.FREE ->
                            mviDelegate.publish(
                                SubscriptionDonatStore.Effect.ShowUnFollowDialog(
                                    UnfollowAlertDialogType(
                                        state.blog.owner.blogUrl
                                    )
                                )
                            )

                        else -> {}
                    }
                }
            }

            is SubscriptionDonatStore.Action.UnFollow -> {
                // Unfollow follows the follow path step by step, but it has no auth check and no
                // notification-permission check, and it uses the blog URL from the state read
                // above.
                mviDelegate.dispatch(FollowIntent.Message.SetLoading(false))
                val result = try {
                    // Errors are handled the same way as for follow: a returned failure becomes
                    // unknown-error, and thrown exceptions become unknown, timeout or
                    // network-connection errors.
                    val response = streamSource.unfollow(state.blog.blogUrl)
                    if (response is Result.Success) {
                        mviDelegate.publish(SubscriptionDonatStore.Effect.ShowInfo(ResourceString.Raw(intent.descriptionUnFollow)))
                        mviDelegate.dispatch(FollowIntent.Message.SetSubscriptionKind(SubscriptionKind.NONE))
                        mviDelegate.dispatch(FollowIntent.Message.SetLoading(true))
                        // On success the kind is set to NONE and FollowChanged(false) is
                        // broadcast, the reverse of the follow path.
                        streamEventBus.send(StreamEvent.FollowChanged(follow = false))
                    }
                    when (response) {
                        is Result.Success -> Result.Success(response.value)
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
                if (result is Result.Failure) {
                    mviDelegate.dispatch(FollowIntent.Message.SetLoading(true))
                    mviDelegate.publish(SubscriptionDonatStore.Effect.ShowError(result.error))
                }
            }

            is SubscriptionDonatStore.Action.UpdateFollow ->{
                // isFollowed true maps to FREE and false to NONE, with no network call; the same
                // flag is then sent as FollowChanged.
                mviDelegate.dispatch(
                    FollowIntent.Message.SetSubscriptionKind(
                        if (intent.isFollowed) {
                            SubscriptionKind.FREE
                        } else {
                            SubscriptionKind.NONE
                        }
                    )
                )
                streamEventBus.send(StreamEvent.FollowChanged(follow = intent.isFollowed))
            }

            is SubscriptionDonatStore.Action.Hide -> mviDelegate.dispatch(FollowIntent.Message.SetLoading(true))

            else -> Unit
        }
    }
}
