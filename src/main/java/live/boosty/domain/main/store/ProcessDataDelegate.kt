/*
 * Routes a link carried by a ProcessData event to OAuth completion, navigation effects or stored
 * playback targets for the main store. The store calls the Bootstrapper override, which forwards
 * to the local executeIntent; any other event type returns at once. A link with one of the OAuth
 * redirect prefixes is checked against the state held in the store's authState, and on a match its
 * code is exchanged for tokens and the result goes to the shared auth flow. A server URL is tested
 * against ApiPath patterns in order and turned into effects, some after saving a video id or
 * dashboard path. Any other link opens the dashboard stack.
 */
package live.boosty.domain.main.store

import android.net.Uri
import app.server.ApiUrls
import links.LinkResolver
import app.remoteconfig.flags.BooleanFlag.IsMomentListEnabled
import live.boosty.domain.main.store.MainStoreFactory.MainStoreMessage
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
import live.boosty.domain.main.store.MainStore.Event.ProcessData
import live.boosty.domain.main.store.MainStore.State
import live.sollevel.managers.video.VideoId
import live.sollevel.models.domain.category.Category
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.sollevel.models.presentation.args.category.CategoryArgs
import analytics.ErrorReporter
import content.ContentType
import mvi.Bootstrapper
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.sollevel.support.PlayerUtils
import app.config.AppConfig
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
 * The injected sources are only read or written from executeIntent. The video id source and
 * session store receive values that this class writes but never reads back.
 */
internal class ProcessDataDelegate(
    private val videoManager: VideoIdSource,
    private val userManager: SessionManager,
    private val tokenApi: OAuthRequester,
    private val sezamAuthChannel: OAuthResultFlow,
    private val config: LinkResolver,
    private val featureManager: ConfigValueReader,
    private val dashboardDeeplinkRepository: SessionStore,
) : Bootstrapper<Event, State, MainStoreMessage, Effect> {
    /**
     * Holds the real logic with the event first; the override below keeps the interface's argument
     * order. Returns Unit and reports results only through publish, dispatch and the auth flow.
     */
    suspend fun executeIntent(
        intent: Event,
        context: StoreContext<in Event, *, State, MainStoreMessage, Effect>
    ) {
        if (intent !is ProcessData) return
        // The string form is used for prefix and pattern checks, while the Uri is used to read
        // query parameters and path segments of the same link.
        val link = intent.processedData.toString()
        val uri = intent.processedData
        // Any one of three prefixes counts as an OAuth redirect: the app scheme, the redirect URL
        // from AppConfig, and the web redirect. They are checked before the server URL test, so a
        // redirect link never reaches the ApiPath routing.
        if (link.startsWith(OAUTH_REDIRECT_SCHEME)
            || link.startsWith(AppConfig.authRedirectUrl.getValue(AppConfig.INSTANCE, AppConfig.`$$delegatedProperties`[27]) as String)
            || link.startsWith(OAUTH_REDIRECT_WEB_URL)
        ) {
            // The separator is a plain slash, not "://". For scheme streamappmobile, host app and
            // path /oauth_redirect this gives "streamappmobile/app/oauth_redirect".
            val uriPath = "${uri.scheme}/${uri.host}${uri.path}"
            EventTracker.trackEvent(
                EventTracker.Event(
                    "auth",
                    "info",
                    uriPath
                ),
                TAG_MYTRACKER,
            )
            // Either parameter is null when it is absent from the query.
            val code = uri.getQueryParameter(PARAM_CODE)
            val state = uri.getQueryParameter(PARAM_STATE)
            val oldModel: State = context.state
            val screenState = oldModel.authState
            // The returned state has to match the one sent with the authorization request
            when {
                // A null saved state never matches, even when the link also has no state
                // parameter; both cases go to the else branch.
                screenState.state != null && screenState.state == state -> {
                    // If the state matches but there is no code, nothing is emitted or reported,
                    // so the auth flow keeps its current value.
                    if (code != null) {
                        when (val result = tokenApi.requestOAuth(code)) {
                            is Result.Success -> {
                                // On success the token result goes to the auth flow; nothing is
                                // published to the store itself.
                                val oAuthResult = result.value
                                sezamAuthChannel.emit(
                                    oAuthResult = oAuthResult
                                )
                            }

                            is Result.Failure -> {
                                val error = result.error
                                val errorMessage = error.toString()
                                ErrorReporter.`reportError$default`(errorMessage, error.toString(), "", 12)
                                // After a failed exchange the flow is reset to Idle, following the
                                // error report.
                                sezamAuthChannel.emitState(
                                    state = OAuthState.Idle.instance
                                )
                            }
                        }
                    }
                }

                else -> {
                    ErrorReporter.`reportError$default`(
                        "need ${screenState.state} ;actual $state",
                        "State Error", "", 12
                    )
                    sezamAuthChannel.emitState(
                        state = OAuthState.Success.instance
                    )
                }
            }
        } else if (ApiUrls.isServerUrl(config.serverType, link)) {
            when {
                // Branches are tested top to bottom and the first match wins. A link that matches
                // several patterns therefore gets the effect of the earliest branch, for example
                // Categories before Category and the NewBlock paths before Dashboard.
                ApiUrls.ApiPath.DeviceAuthorization.INSTANCE.matches(link) -> {
                    // The link is parsed again from the string; a missing user_code parameter is
                    // passed on as null.
                    val userCode = Uri.parse(link).getQueryParameter(PARAM_USER_CODE)
                    context.publish(
                        Effect.DeviceAuthorization(
                            userCode = userCode
                        )
                    )
                }

                ApiUrls.ApiPath.HistoryViews.INSTANCE.matches(link) -> {
                    // A non-null user from fetchUser(false) counts as signed in. Signed-in users
                    // get the history screen, and everyone else gets the dashboard stack.
                    val isAuth = userManager.fetchUser(false) != null
                    val effect = if (isAuth) OpenHistoryViews else OpenDashboardStack
                    context.publish(effect)
                }

                ApiUrls.ApiPath.CategoriesNewest.INSTANCE.matches(link) -> {
                    context.publish(
                        ShowSuccess
                    )
                }

                ApiUrls.ApiPath.FollowedCategories.INSTANCE.matches(link) -> {
                    context.publish(
                        ShowRetry
                    )
                }

                ApiUrls.ApiPath.Categories.INSTANCE.matches(link) -> {
                    context.publish(
                        MainStore.Effect.NavigateBack
                    )
                }
                ApiUrls.ApiPath.StreamsOften.INSTANCE.matches(link) -> {
                    context.publish(
                        HideLoader
                    )
                }
                ApiUrls.ApiPath.StreamsCozy.INSTANCE.matches(link) -> {
                    context.publish(
                        ShowLoader
                    )
                }
                ApiUrls.ApiPath.StreamsVisited.INSTANCE.matches(link) -> {
                    context.publish(
                        ShowPip
                    )
                }
                ApiUrls.ApiPath.StreamsAll.INSTANCE.matches(link) -> {
                    context.publish(
                        OpenSettings
                    )
                }

                ApiUrls.ApiPath.RecordsLatest.INSTANCE.matches(link) -> {
                    context.publish(
                        Reload
                    )
                }

                ApiUrls.ApiPath.SettingsEdit.INSTANCE.matches(link) -> {
                    // The user may be null here, and it is passed to the effect unchanged.
                    val user = userManager.fetchUser(false)
                    context.publish(
                        MainStore.Effect.OpenEditSettings(
                            user = user
                        )
                    )
                }

                ApiUrls.ApiPath.Subscriptions.INSTANCE.matches(link) -> {
                    context.publish(
                        MainStore.Effect.Finish
                    )
                }

                ApiUrls.ApiPath.Category.INSTANCE.matches(link) -> {
                    // The category name is taken from the second path segment, trimmed. When there
                    // is none, the branch publishes nothing.
                    val name = PlayerUtils.getSecondPathSegment(uri)?.trim()
                    if (name != null) {
                        // Only the name is filled in; every other field is set to zero, an empty
                        // string or false.
                        val category = Category(
                            0L, name, "", 0L, "", false, false, false, "",
                        )
                        // Only the last segment decides record mode. For example, a path ending in
                        // "/records" gives isRecord = true, and any other last segment gives
                        // false.
                        val isRecord = uri.pathSegments.lastOrNull() == PATH_SEGMENT_RECORDS
                        val args = CategoryArgs(
                            category,
                            isRecord
                        )
                        context.publish(
                            Effect.OpenCategory(
                                categoryArgs = args
                            )
                        )
                    }
                }

                ApiUrls.ApiPath.StreamsNewBlock.INSTANCE.matches(link) ||
                        ApiUrls.ApiPath.RecordsNewBlock.INSTANCE.matches(link) ||
                        ApiUrls.ApiPath.CategoriesNewBlock.INSTANCE.matches(link) -> {

                    context.publish(
                        OpenDashboardStack
                    )
                    // The segments are rejoined with a leading slash, so the segments streams and
                    // new are saved as "/streams/new". The query and any trailing slash are
                    // dropped.
                    dashboardDeeplinkRepository.saveSession(
                        uri.pathSegments.joinToString("/", "/")
                    )
                }

                ApiUrls.ApiPath.Dashboard.INSTANCE.matches(link) -> {
                    // The first path segment is treated as the blog URL. A link with no path
                    // segments opens the dashboard stack and stops.
                    when (val blogUrl = uri.pathSegments.firstOrNull()?.trim()) {
                        null -> {
                            context.publish(OpenDashboardStack)
                            return
                        }

                        else -> {
                            // The moment-list flag defaults to false when the config has no value.
                            val isCompilationsAvailable =
                                featureManager.readValue(
                                    configValue = IsMomentListEnabled.INSTANCE,
                                    default = false
                                )

                            val momentId =
                                PlayerUtils.getThirdPathSegment(uri)?.trim()
                            val streamTimeUnix =
                                PlayerUtils.getTimecodeParam(uri)?.toLongOrNull()
                            val newType =
                                PlayerUtils.getSecondSegmentIfDeep(uri)?.trim()
                            // A record link has priority and keeps the parsed timecode. A moment
                            // id is saved only when the flag is on and the type is not record, and
                            // it always drops the timecode. With no third segment, nothing is
                            // saved.
                            when {
                                momentId != null && newType == "record" -> {
                                    videoManager.saveVideoId(
                                        videoId = VideoId.RecordId(
                                            value = momentId,
                                            shareTimeCode = streamTimeUnix
                                        )
                                    )
                                }

                                momentId != null && isCompilationsAvailable -> {
                                    videoManager.saveVideoId(
                                        videoId = VideoId.MomentId(
                                            value = momentId,
                                            shareTimeCode = null
                                        )
                                    )
                                }
                            }

                            // With the flag off, a clip link saved no video id above, and it opens
                            // the plain dashboard instead of a stream.
                            if (newType == "clip" && !isCompilationsAvailable) {
                                context.publish(OpenDashboard)
                                return
                            }

                            // Type "record" maps to RECORD and "clip" to MOMENT. A missing or any
                            // other second segment, such as "videos", falls back to STREAM.
                            val type = when (newType) {
                                "record" -> ContentType.RECORD
                                "clip" -> ContentType.MOMENT
                                else -> ContentType.STREAM
                            }
                            val arg = PlayerUtils.getContentKind(uri)
                            val args = ArgsCommon.BlogArgs.BlogArgsDefault(
                                blogUrl = blogUrl,
                                contentType = type,
                                selectedSpecificTab = arg
                            )
                            // The same args are dispatched as a store message and published as an
                            // effect.
                            context.dispatch(MainStoreMessage.OpenStream(args))
                            context.publish(Effect.OpenStream(args))
                        }
                    }
                }
            }
        } else context.publish(OpenDashboardStack)
    }

    /**
     * Satisfies the Bootstrapper signature, which takes the context first, by swapping the
     * arguments into the local overload.
     */
    override suspend fun executeIntent(
        context: StoreContext<in Event, *, State, MainStoreMessage, Effect>,
        intent: Event
    ) = executeIntent(intent, context)

    companion object {
        // Prefix of the redirect sent back through the app's own scheme.
        private const val OAUTH_REDIRECT_SCHEME = "streamappmobile://app/oauth_redirect"
        // Prefix of the web form of the same OAuth redirect.
        private const val OAUTH_REDIRECT_WEB_URL = "https://streaming.example/app/oauth_redirect/android"
        // Tracker tag passed with the auth event logged for every redirect link.
        private const val TAG_MYTRACKER = "streamapp-myTracker"
        private const val PARAM_CODE = "code"
        private const val PARAM_STATE = "state"
        private const val PARAM_USER_CODE = "user_code"
        // The last path segment that marks a category link as records rather than streams.
        private const val PATH_SEGMENT_RECORDS = "records"
    }
}
