package live.boosty.domain.main.store

import android.net.Uri
import app.server.ApiUrls
import config.ConfigHolder
import app.remoteconfig.flags.BooleanFlag.IsMomentListEnabled
import live.boosty.domain.main.store.MainReducer.MainStoreMessage
import live.boosty.domain.main.store.MainStore.Effect
import live.boosty.domain.main.store.MainStore.Effect.HideLoader
import live.boosty.domain.main.store.MainStore.Effect.OpenDashboard
import live.boosty.domain.main.store.MainStore.Effect.OpenDashboardStack
import live.boosty.domain.main.store.MainStore.Effect.OpenHistoryViews
import live.boosty.domain.main.store.MainStore.Effect.OpenSettings
import live.boosty.domain.main.store.MainStore.Effect.Reload
import live.boosty.domain.main.store.MainStore.Effect.ShowLoader
import live.boosty.domain.main.store.MainStore.Effect.ShowPip
import live.boosty.domain.main.store.MainStore.Effect.ShowRetry
import live.boosty.domain.main.store.MainStore.Effect.ShowSuccess
import live.boosty.domain.main.store.MainStore.Event
import live.boosty.domain.main.store.MainStore.Event.NewIntent
import live.boosty.domain.main.store.MainStore.State
import live.sollevel.managers.video.VideoId
import live.sollevel.models.domain.category.Category
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.sollevel.models.presentation.args.category.CategoryArgs
import analytics.ErrorReporter
import media.ContentType
import mvi.IntentExecutor
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.sollevel.support.PlayerUtils
import redirect.RedirectUrl
import app.remoteconfig.ConfigValueReader
import result.Result
import server.ServerType
import app.auth.OAuthResultFlow
import app.auth.OAuthState
import app.auth.SessionManager
import app.auth2.OAuthRequester
import app.analytics.EventTracker
import video.sources.VideoIdSource
import app.session2.SessionStore

/**
 * Turns an incoming link into store effects. OAuth redirects finish sign-in, links on the
 * configured server open screens, and anything else opens the dashboard stack.
 */
internal class ProcessDataDelegate(
    private val videoManager: VideoIdSource,
    private val userManager: SessionManager,
    private val tokenApi: OAuthRequester,
    private val sezamAuthChannel: OAuthResultFlow,
    private val config: ConfigHolder,
    private val featureManager: ConfigValueReader,
    private val dashboardDeeplinkRepository: SessionStore,
) : IntentExecutor<Event, State, MainStoreMessage, Effect> {
    suspend fun executeIntent(
        intent: Event,
        context: StoreContext<in Event, *, State, MainStoreMessage, Effect>
    ) {
        // Only NewIntent is handled; every other event is ignored here.
        if (intent !is NewIntent) return
        val link = intent.uri.toString()
        val uri = intent.uri
        // Any of the three redirect prefixes is treated as an OAuth callback, whatever server is
        // configured.
        if (link.startsWith(OAUTH_REDIRECT_SCHEME)
            || link.startsWith(RedirectUrl.SOLLEVEL_LIVE_REDIRECT.value)
            || link.startsWith(OAUTH_REDIRECT_WEB_URL)
        ) {
            // Only the scheme, host and path are tracked; the query holding code and state is left
            // out.
            val uriPath = "${uri.scheme}/${uri.host}${uri.path}"
            EventTracker.trackEvent(
                event = EventTracker.Event(
                    eventName = "auth",
                    eventStatus = "info",
                    uriPath = uriPath
                ),
                TAG_MYTRACKER,
            )
            val code = uri.getQueryParameter(PARAM_CODE)
            val state = uri.getQueryParameter(PARAM_STATE)
            val oldModel: State = context.stateHolder.getState() as State
            val screenState = oldModel.authState
            // The returned state has to match the one sent with the authorization request
            when {
                // A null stored state never matches, even when the link has no state either, so a
                // token is requested only for a request this screen started.
                screenState.state != null && screenState.state == state -> {
                    // A matching state without a code emits nothing.
                    if (code != null) {
                        when (val result = tokenApi.requestOAuth(code)) {
                            is Result.Success -> {
                                val oAuthResult = result.data
                                sezamAuthChannel.emit(
                                    oAuthResult = oAuthResult
                                )
                            }

                            is Result.Failure -> {
                                val error = result.error
                                val errorMessage = error.toString()
                                ErrorReporter.reportError(errorMessage, tag = error.toString())
                                // On a failed token request the flow goes back to Idle after the
                                // error is reported.
                                sezamAuthChannel.emitState(
                                    state = OAuthState.Idle
                                )
                            }
                        }
                    }
                }

                else -> {
                    // A mismatch never requests a token; both the expected and received values are
                    // reported.
                    ErrorReporter.reportError(
                        message = "need ${screenState.state} ;actual $state",
                        tag = "State Error"
                    )
                    sezamAuthChannel.emitState(
                        state = OAuthState.Success
                    )
                }
            }
        } else if (ApiUrls.isServerUrl(config.value as ServerType, link)) {
            // Branches are tested in order and the first matching path wins, so overlapping paths
            // must keep their order.
            when {
                ApiUrls.ApiPath.DeviceAuthorization.matches(link) -> {
                    val userCode = Uri.parse(link).getQueryParameter(PARAM_USER_CODE)
                    context.publish(
                        effect = Effect.DeviceAuthorization(
                            userCode = userCode
                        )
                    )
                }

                ApiUrls.ApiPath.HistoryViews.matches(link) -> {
                    // A non-null user from fetchUser(false) counts as signed in; signed-out users
                    // get the dashboard stack instead.
                    val isAuth = userManager.fetchUser(false) != null
                    val effect = if (isAuth) OpenHistoryViews else OpenDashboardStack
                    context.publish(effect = effect)
                }

                ApiUrls.ApiPath.CategoriesNewest.matches(link) -> {
                    context.publish(
                        effect = ShowSuccess
                    )
                }

                ApiUrls.ApiPath.FollowedCategories.matches(link) -> {
                    context.publish(
                        effect = ShowRetry
                    )
                }

                ApiUrls.ApiPath.Categories2.matches(link) -> {
                    context.publish(
                        effect = MainStore.Effect.NavigateBack
                    )
                }
                ApiUrls.ApiPath.StreamsOften.matches(link) -> {
                    context.publish(
                        effect = HideLoader
                    )
                }
                ApiUrls.ApiPath.StreamsCozy.matches(link) -> {
                    context.publish(
                        effect = ShowLoader
                    )
                }
                ApiUrls.ApiPath.StreamsVisited.matches(link) -> {
                    context.publish(
                        effect = ShowPip
                    )
                }
                ApiUrls.ApiPath.StreamsAll.matches(link) -> {
                    context.publish(
                        effect = OpenSettings
                    )
                }

                ApiUrls.ApiPath.RecordsLatest.matches(link) -> {
                    context.publish(
                        effect = Reload
                    )
                }

                ApiUrls.ApiPath.SettingsEdit.matches(link) -> {
                    val user = userManager.fetchUser(false)
                    context.publish(
                        effect = MainStore.Effect.OpenEditSettings(
                            user = user
                        )
                    )
                }

                ApiUrls.ApiPath.Subscriptions.matches(link) -> {
                    context.publish(
                        effect = MainStore.Effect.Finish
                    )
                }

                ApiUrls.ApiPath.Category2.matches(link) -> {
                    // Without a category name in the link nothing is published and the link is
                    // dropped.
                    val name = PlayerUtils.getCategoryName(uri)?.trim()
                    if (name != null) {
                        // Only the name comes from the link; the other fields are zero, empty or
                        // false.
                        val category = Category(
                            0L, name, "", 0L, "", false, false, false, "",
                        )
                        // A trailing "records" segment opens the records list, e.g.
                        // ".../games/x/records".
                        val isRecord = uri.pathSegments.lastOrNull() == PATH_SEGMENT_RECORDS
                        val args = CategoryArgs(
                            category,
                            isRecord
                        )
                        context.publish(
                            effect = Effect.OpenCategory(
                                args = args
                            )
                        )
                    }
                }

                ApiUrls.ApiPath.StreamsNewBlock.matches(link) ||
                        ApiUrls.ApiPath.RecordsNewBlock.matches(link) ||
                        ApiUrls.ApiPath.CategoriesNewBlock.matches(link) -> {

                    context.publish(
                        effect = OpenDashboardStack
                    )
                    // The path is rebuilt with a leading slash: segments ["streams", "new"] become
                    // "/streams/new". The query is not kept.
                    dashboardDeeplinkRepository.refreshSession(
                        intent.uri.pathSegments.joinToString("/", "/")
                    )
                }

                ApiUrls.ApiPath.Dashboard.matches(link) -> {
                    when (val blogUrl = PlayerUtils.getBlogUrl(uri)?.trim()) {
                        null -> {
                            // No blog URL means there is nothing to play, so the dashboard stack
                            // opens instead.
                            context.publish(effect = OpenDashboardStack)
                            return
                        }

                        else -> {
                            val isCompilationsAvailable =
                                featureManager.readValue(
                                    featureFlag = IsMomentListEnabled,
                                    default = false
                                )

                            val momentId =
                                PlayerUtils.getVideoId(intent.uri)?.trim()
                            val streamTimeUnix =
                                PlayerUtils.getStreamTime(uri)?.toLongOrNull()
                            val newType =
                                PlayerUtils.getContentType(uri)?.trim()
                            when {
                                // A record id wins over a moment id and is the only one saved with
                                // a stream time.
                                momentId != null && newType == "record" -> {
                                    videoManager.saveVideoId(
                                        videoId = VideoId.RecordId(
                                            recordId = momentId,
                                            streamTime = streamTimeUnix
                                        )
                                    )
                                }

                                // Non-record ids are saved as moments only when the moment list
                                // flag is on.
                                momentId != null && isCompilationsAvailable -> {
                                    videoManager.saveVideoId(
                                        videoId = VideoId.MomentId(
                                            momentId = momentId,
                                            streamTime = null
                                        )
                                    )
                                }
                            }

                            // With the flag off, a clip link opens the plain dashboard and no id
                            // has been saved for it.
                            if (newType == "clip" && !isCompilationsAvailable) {
                                context.publish(effect = OpenDashboard)
                                return
                            }

                            // A missing or unknown type plays as a stream.
                            val type = when (newType) {
                                "record" -> ContentType.RECORD
                                "clip" -> ContentType.MOMENT
                                else -> ContentType.STREAM
                            }
                            val arg = PlayerUtils.getPlayerType(intent.uri)
                            val args = ArgsCommon.BlogArgs.BlogArgsDefault(
                                url = blogUrl,
                                type = type,
                                playerType = arg
                            )
                            // The state gets the same args before the blog screen is opened.
                            context.dispatch(MainStoreMessage.OpenStream(args))
                            context.publish(effect = Effect.OpenBlog(args))
                        }
                    }
                }
            }
        } else context.publish(effect = OpenDashboardStack)
    }

    /**
     * Delegates to executeIntent, which takes the same two arguments in the other order.
     */
    override suspend fun execute(
        context: StoreContext<in Event, *, State, MainStoreMessage, Effect>,
        intent: Event
    ) = executeIntent(intent, context)

    companion object {
        private const val OAUTH_REDIRECT_SCHEME = "streamappmobile://app/oauth_redirect"
        private const val OAUTH_REDIRECT_WEB_URL = "https://streaming.example/app/oauth_redirect/android"
        private const val TAG_MYTRACKER = "streamapp-myTracker"
        private const val PARAM_CODE = "code"
        private const val PARAM_STATE = "state"
        private const val PARAM_USER_CODE = "user_code"
        private const val PATH_SEGMENT_RECORDS = "records"
    }
}
