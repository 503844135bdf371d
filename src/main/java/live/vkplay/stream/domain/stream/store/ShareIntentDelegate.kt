/*
 * Turns share, "more", host and unhost view events from the stream screen into store commands. The
 * store calls executeIntent, which reads the current state once and branches on the event. Share
 * clicks either open the streamer share flow or build a link from a remote-config template. Host
 * and unhost call the host API, and every outcome passes through handleResponse or errorFor and
 * then showError, so the user sees either a success or an error message.
 */
package live.vkplay.stream.domain.stream.store

import app.analytics.EventTracker
import android.net.Uri
import network.ApiException
import blocker.BlogBlocker
import com.dravotra.core.strings.ResourceString
import content.ContentType
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.remoteconfig.ConfigValueReader
import app.model.HostApi
import java.io.IOException
import java.net.SocketTimeoutException
import live.vkplay.app.R
import live.vkplay.models.presentation.args.blog.ArgsCommon
import logging.ErrorLogger
import app.remoteconfig.flags.RemoteUrl
import app.remoteconfig.flags.ConfigValue
import result.Result
import app.auth.SessionManager
import live.sollevel.stream.domain.stream.store.StreamEffectHandler
import live.sollevel.stream.domain.stream.store.StreamStore
import live.sollevel.stream.domain.stream.store.StreamStoreFactory

/**
 * Delegate для интентов Share: share-клики, host/unhost, report dialog.
 */
internal class ShareIntentDelegate(
    private val dorsaVia: BlogBlocker,
    private val userManager: SessionManager,
    private val serviceHostApi: HostApi,
    private val featureManager: ConfigValueReader
) : StreamEffectHandler {

    /**
     * Casts effect to a view event before dispatching, so passing any other type throws
     * ClassCastException.
     */
    suspend fun handle(
        context: StoreContext<in StreamStore.ViewEvent, *, StreamStore.State, *, StreamStore.StoreCommand>,
        effect: Any
    ) = executeIntent(effect as StreamStore.ViewEvent, context)

    /** The store hands each view event here; handle is the same entry for callers holding an Any. */
    override suspend fun executeIntent(
        context: StoreContext<in StreamStore.ViewEvent, *, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>,
        intent: StreamStore.ViewEvent
    ) = executeIntent(intent, context)

    /**
     * The swapped parameter order keeps this overload apart from the override. Events not matched
     * below are ignored.
     */
    private suspend fun executeIntent(
        intent: StreamStore.ViewEvent,
        ctx: StoreContext<in StreamStore.ViewEvent, *, StreamStore.State, *, StreamStore.StoreCommand>
    ) {
        val state = ctx.store.state
        when (intent) {
            is StreamStore.ViewEvent.ControlEvent.ShareClickEvent ->
                state.blog?.let { prepareShare(ctx, it.blogUrl) }

            is StreamStore.ViewEvent.ControlEvent.ShareStreamClickEvent ->
                state.blog?.let { buildShareLink(ctx, it.blogUrl) }

            is StreamStore.ViewEvent.MoreClickEvent -> {
                // With no blog loaded, the report dialog is not shown.
                val blog = state.blog ?: return
                val isMature = blog.stream != null && blog.hasAdultContent
                // the blocker is only asked when the stream is not mature
                val isBlockedBlog = isMature || dorsaVia.isBlocked(blog.blogUrl)
                // A missing stream counts as not moderated.
                val isModerated = blog.stream?.isModerated ?: false
                ctx.publish(
                    StreamStore.StoreCommand.UiEffect.Report(
                        isBlockedBlog,
                        blog.isOwner,
                        isModerated
                    )
                )
            }

            is StreamStore.ViewEvent.ControlEvent.HostAction -> {
                val blog = state.blog
                // Hosting needs both the viewed blog and the signed-in user's own blog URL. If
                // either is missing, the event is dropped without any message.
                val liveUrl = userManager.fetchUser(false)?.blogUrl
                if (blog == null || liveUrl == null) return
                // Exceptions thrown by setHost or while publishing the success message are both
                // mapped by errorFor.
                val result: Result<Unit, ResourceString> = try {
                    handleResponse(ctx, serviceHostApi.setHost(liveUrl, blog.blogUrl), intent.description)
                } catch (e: Exception) {
                    errorFor(e)
                }
                showError(ctx, result)
            }

            is StreamStore.ViewEvent.ControlEvent.UnhostAction -> {
                val result: Result<Unit, ResourceString> = try {
                    // The signed-in user's blog URL is the one whose hosting is removed.
                    val backUrl = userManager.fetchUser(false)!!.blogUrl!!
                    handleResponse(ctx, serviceHostApi.removeHost(backUrl), intent.description)
                } catch (e: Exception) {
                    errorFor(e)
                }
                showError(ctx, result)
            }

            else -> Unit
        }
    }

    /**
     * Decides between the streamer share action and a plain link.
     */
    private suspend fun prepareShare(
        ctx: StoreContext<in StreamStore.ViewEvent, *, StreamStore.State, *, StreamStore.StoreCommand>,
        blogUrl: String
    ) {
        val current = ctx.store.state
        val user = userManager.fetchUser(false)
        val blog = current.blog!!
        val isOwner = blog.owner.id == user?.id
        val hasStream = !blog.stream?.url.isNullOrEmpty()
        val hasSubscription = blog.stream?.subscriptionLevel != null

        // The streamer flow needs a streamer account, no subscription level and a stream that is
        // not offline. It also needs either a viewer on a blog without a stream URL, or the owner
        // of a blog with one. For example, an owner whose stream has a URL gets ShareAction, while
        // the same owner with no stream URL gets a link.
        val canUseStreamerFlow = user != null &&
            user.isStreamer &&
            ((!isOwner && !hasStream) || (hasStream && isOwner)) &&
            !hasSubscription &&
            !current.isStreamOffline

        if (canUseStreamerFlow) {
            ctx.publish(StreamStore.StoreCommand.UiEffect.ShareAction(blog))
        } else {
            buildShareLink(ctx, blogUrl)
        }
    }

    private suspend fun buildShareLink(
        ctx: StoreContext<in StreamStore.ViewEvent, *, StreamStore.State, *, StreamStore.StoreCommand>,
        blogUrl: String
    ) {
        val current = ctx.store.state
        val args = current.blogArgs
        // Only default blog args carry a content type. Every other args type is shared as a
        // stream.
        val isDefault = args is ArgsCommon.BlogArgs.BlogArgsDefault

        val contentType = if (isDefault) {
            (args as ArgsCommon.BlogArgs.BlogArgsDefault).contentType
        } else ContentType.STREAM

        // The remote-config key is picked by content type, and RECORD and MOMENT have their own
        // templates.
        val urlTemplate = featureManager.readStringValue(
            when (contentType) {
                ContentType.RECORD -> RemoteUrl.RecordLinkHost.Instance
                ContentType.MOMENT -> RemoteUrl.MomentLinkHost.Instance
                else -> RemoteUrl.StreamLinkHost.Instance
            } as ConfigValue<String>,
            false
        )

        // Stream templates are a prefix: template "T/" with blogUrl "abc" gives "T/abc". Record
        // and moment templates are format strings that take blogUrl and then the server id.
        val shareUrl = if (contentType == ContentType.STREAM) {
            "$urlTemplate$blogUrl"
        } else {
            val id = when (contentType) {
                ContentType.RECORD -> current.record?.serverId
                ContentType.MOMENT -> current.moment?.serverId
                else -> null
            }
            String.format(urlTemplate, blogUrl, id)
        }

        // This value is appended below as the "c" query parameter. For a stream it is the stream
        // id, otherwise the item's creation time.
        val createdAt = with(current) {
            when (contentType) {
                ContentType.STREAM -> blog?.stream?.id
                ContentType.RECORD -> record?.createdAt
                ContentType.MOMENT -> moment?.createdAt
            }
        }

        // Analytics are sent only when the screen was opened with default blog args.
        if (isDefault && args is ArgsCommon.BlogArgs.BlogArgsDefault) {
            // An offline stream is always reported as the streamer page, whatever the content
            // type.
            val pageType = if (current.isStreamOffline) {
                "Streamer_page"
            } else when (contentType) {
                ContentType.STREAM -> "Stream_page"
                ContentType.RECORD -> "Record_page"
                else -> "Moment_page"
            }

            EventTracker.trackEvent(
                EventTracker.Event("click", "share", pageType),
                "vkpl-myTracker"
            )
        }

        // With a value of 42, "T/abc" becomes "T/abc?c=42". With null, the URL is shared
        // unchanged.
        val finalUrl = createdAt?.let {
            Uri.parse(shareUrl)
                .buildUpon()
                .appendQueryParameter("c", it.toString())
                .build()
                .toString()
        } ?: shareUrl

        ctx.publish(StreamStore.StoreCommand.UiEffect.Share(finalUrl))
    }

    // Shows the success message; any failure returned by the API becomes an unknown error
    private suspend fun <T> handleResponse(
        ctx: StoreContext<in StreamStore.ViewEvent, *, StreamStore.State, *, StreamStore.StoreCommand>,
        response: Result<T, *>,
        description: String
    ): Result<T, ResourceString> {
        // The success message is the raw description from the intent, published before the result
        // is returned.
        if (response is Result.Success) {
            ctx.publish(
                StreamStore.StoreCommand.ShowSuccess(
                    ResourceString.Raw(description)
                )
            )
        }
        // The API's own failure value is discarded, so every failure shows the same unknown-error
        // text.
        return when (response) {
            is Result.Success -> Result.Success(response.value)
            is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        }
    }

    /**
     * Success results publish nothing here, because handleResponse already showed them.
     */
    private suspend fun <T> showError(
        ctx: StoreContext<in StreamStore.ViewEvent, *, StreamStore.State, *, StreamStore.StoreCommand>,
        result: Result<T, ResourceString>
    ) {
        if (result is Result.Failure) {
            ctx.publish(
                StreamStore.StoreCommand.ShowError(result.error)
            )
        }
    }

    /**
     * SocketTimeoutException is an IOException, so it must be matched first to get the timeout
     * message instead of the network one.
     */
    private fun <T> errorFor(e: Exception): Result<T, ResourceString> = when (e) {
        is ApiException -> {
            // Only API errors are logged. Timeouts and network errors are shown without logging.
            ErrorLogger.error(e)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        }

        is SocketTimeoutException ->
            Result.Failure(
                ResourceString.Res(R.string.common_error_timeout)
            )

        is IOException ->
            Result.Failure(
                ResourceString.Res(R.string.common_error_network_connection)
            )

        else -> throw e
    }
}
