/*
 * Drives the startup config store: on the start action or a retry click it refreshes the remote
 * configuration, then routes the app by the launch URI. loadConfig turns the refresh result, or an
 * IOException or ApiException thrown by it, into a Success or Failure outcome. Both outcomes reach
 * endLoadingSuccessfully; the failure path first reports to three loggers and, when no config
 * existed beforehand, calls updateConfig. endLoadingSuccessfully always dispatches the
 * end-of-loading result, then publishes at most one navigation effect chosen from the launch URI.
 */
package live.boosty.domain.config.store

import android.net.Uri
import app.server.ApiUrls
import com.dravotra.core.strings.ResourceString
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.RemoteConfigRepository
import app.session2.SessionStore
import app.sollevel.support.PlayerUtils
import logging.ErrorLogger
import app.remoteconfig.flags.BooleanFlag
import links.LinkResolver
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.managers.video.VideoId
import live.sollevel.models.domain.category.Category
import live.sollevel.models.presentation.args.category.CategoryArgs
import logging.Logger2
import live.boosty.logger.logEvent
import logging.ThrowableLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContract
import network.ApiException
import result.Result as Outcome
import video.sources.VideoIdSource
import app.auth.SessionManager
import content.ContentType as VideoType
import java.io.IOException
import java.util.Optional

/**
 * All mutable state lives in the injected collaborators, and launchData is read again on every
 * load, so a retry routes the same launch URI a second time.
 */
class LoadConfigDelegate(
    private val configManager: RemoteConfigRepository,
    private val featureManager: ConfigValueReader,
    private val launchData: Optional<Uri>,
    private val videoManager: VideoIdSource,
    private val userManager: SessionManager,
    private val firebaseLogger: ThrowableLogger,
    private val tracerLogger: ThrowableLogger,
    private val logger: Logger2,
    private val linkResolver: LinkResolver,
    private val dashboardDeeplinkRepository: SessionStore,
) : ConfigStoreBridge, ConfigStoreContract {

    override suspend fun executeAction(
        context: StoreContract<*, in ConfigStore.Init, ConfigStore.State, ConfigStoreFactory.ConfigResult, ConfigStore.Effect>,
        intent: ConfigStore.Init
    ) {
        when (intent) {
            // Start is the only Init case, so each store start runs exactly one config load.
            ConfigStore.Init.Start -> loadConfig(context)
        }
    }

    override suspend fun executeIntent(
        context: StoreContract<in ConfigStore.Event, *, ConfigStore.State, ConfigStoreFactory.ConfigResult, ConfigStore.Effect>,
        event: ConfigStore.Event
    ) {
        // Forwards to the private overload, which takes the same two arguments in swapped order;
        // the differing parameter order keeps the two overloads distinct.
        executeIntent(event, context)
    }

    private suspend fun endLoadingSuccessfully(
        context: StoreContract<*, *, ConfigStore.State, ConfigStoreFactory.ConfigResult, ConfigStore.Effect>
    ) {
        // Dispatched before any effect on every path, including the failure path through
        // reportLoadFailure.
        context.dispatch(ConfigStoreFactory.ConfigResult.ConfigEndLoadingResult(0))
        // With no launch URI the else branch at the bottom publishes Confirm.
        if (launchData.isPresent) {
            val launchUri = launchData.get().toString()
            // Branches are tested top to bottom and the first match wins. Empty and non-server
            // URIs are filtered out first, so the path patterns below only ever see server URLs.
            when {
                launchUri.isEmpty() -> {
                    context.publish(ConfigStore.Effect.Confirm)
                }

                !ApiUrls.isServerUrl(linkResolver.serverType, launchUri) -> {
                    context.publish(ConfigStore.Effect.Confirm)
                }

                ApiUrls.ApiPath.DeviceAuthorization.INSTANCE.matches(launchUri) -> {
                    val uri = Uri.parse(launchUri)
                    // A missing user_code query parameter yields null, which is passed on as is.
                    val userCode = uri.getQueryParameter("user_code")
                    context.publish(ConfigStore.Effect.DeviceAuthorization(userCode))
                }

                ApiUrls.ApiPath.HistoryViews.INSTANCE.matches(launchUri) -> {
                    // The history effect needs a user from fetchUser(false); with none, the flow
                    // falls back to Confirm.
                    if (userManager.fetchUser(false) != null) {
                        context.publish(ConfigStore.Effect.HistoryViews)
                    } else {
                        context.publish(ConfigStore.Effect.Confirm)
                    }
                }

                ApiUrls.ApiPath.FollowedCategories.INSTANCE.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Retry)
                }

                ApiUrls.ApiPath.CategoriesNewest.INSTANCE.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Refresh)
                }

                ApiUrls.ApiPath.Categories.INSTANCE.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Done)
                }

                ApiUrls.ApiPath.StreamsOften.INSTANCE.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Close)
                }

                ApiUrls.ApiPath.StreamsCozy.INSTANCE.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Cancel)
                }

                ApiUrls.ApiPath.StreamsVisited.INSTANCE.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Logout)
                }

                ApiUrls.ApiPath.StreamsAll.INSTANCE.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Back)
                }

                ApiUrls.ApiPath.RecordsLatest.INSTANCE.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Login)
                }

                ApiUrls.ApiPath.SettingsEdit.INSTANCE.matches(launchUri) -> {
                    // The user is passed even when fetchUser returns null.
                    val user = userManager.fetchUser(false)
                    context.publish(ConfigStore.Effect.OpenEditSettings(user))
                }

                ApiUrls.ApiPath.Subscriptions.INSTANCE.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Dismiss)
                }

                ApiUrls.ApiPath.Category.INSTANCE.matches(launchUri) -> {
                    val uri = launchData.get()
                    val categorySlug = PlayerUtils.getSecondPathSegment(uri)
                    // A null slug publishes no effect at all, so this is the one path that leaves
                    // the store without navigation.
                    if (categorySlug != null) {
                        val category = Category(0L, categorySlug.trim(), "", 0L, "", false, false, false, "")
                        // isRecords is true only when the last path segment is exactly "records".
                        val isRecords = uri.pathSegments.lastOrNull() == "records"
                        context.publish(ConfigStore.Effect.OpenCategory(CategoryArgs(category, isRecords)))
                    }
                }

                ApiUrls.ApiPath.StreamsNewBlock.INSTANCE.matches(launchUri) ||
                    ApiUrls.ApiPath.RecordsNewBlock.INSTANCE.matches(launchUri) -> {
                    // Rebuilds only the path, so segments [a, b] become "/a/b", dropping host,
                    // query and fragment; an empty segment list gives "/". The path is saved
                    // before Confirm is published.
                    val path = launchData.get().pathSegments.joinToString(separator = "/", prefix = "/")
                    dashboardDeeplinkRepository.saveSession(path)
                    context.publish(ConfigStore.Effect.Confirm)
                }

                else -> {
                    val uri = launchData.get()
                    // The first path segment is treated as the channel; a URI with no segments
                    // falls back to Confirm and stops here.
                    val channel = uri.pathSegments.firstOrNull()?.trim()
                    if (channel == null) {
                        context.publish(ConfigStore.Effect.Confirm)
                        return
                    }
                    val isClipsEnabled = featureManager.readValue(BooleanFlag.IsMomentListEnabled.INSTANCE, false)
                    val mediaId = PlayerUtils.getThirdPathSegment(uri)?.trim()
                    // A non-numeric timecode such as "1m" becomes null through toLongOrNull, while
                    // "90" becomes 90.
                    val startPosition = PlayerUtils.getTimecodeParam(uri)?.toLongOrNull()
                    val kind = PlayerUtils.getSecondSegmentIfDeep(uri)?.trim()
                    // A record id keeps the start position. Any other kind, including a missing
                    // one, saves a MomentId without a position, and only while the clips flag is
                    // on.
                    if (mediaId != null) {
                        if (kind == "record") {
                            videoManager.saveVideoId(VideoId.RecordId(mediaId, startPosition))
                        } else if (isClipsEnabled) {
                            videoManager.saveVideoId(VideoId.MomentId(mediaId, null))
                        }
                    }
                    // Clip links open only while clips are enabled
                    if (kind != "clip" || isClipsEnabled) {
                        // "record" maps to RECORD and "clip" to MOMENT; any other kind, including
                        // null, maps to STREAM. For example, a clip link with the flag off skips
                        // this and publishes Confirm.
                        val type = when (kind) {
                            "record" -> VideoType.RECORD
                            "clip" -> VideoType.MOMENT
                            else -> VideoType.STREAM
                        }
                        context.publish(ConfigStore.Effect.ProceedWithStream(channel, type, PlayerUtils.getContentKind(uri)))
                    } else {
                        context.publish(ConfigStore.Effect.Confirm)
                    }
                }
            }
        } else {
            context.publish(ConfigStore.Effect.Confirm)
        }
    }

    private suspend fun reportLoadFailure(
        context: StoreContract<*, *, ConfigStore.State, ConfigStoreFactory.ConfigResult, ConfigStore.Effect>
    ) {
        val message = "Failed to load remote configuration. Default configs was used"
        // Each logger gets its own new RuntimeException carrying the same message, and logger also
        // records a named event.
        firebaseLogger.logThrowable(Thread.currentThread(), RuntimeException(message), false, message)
        tracerLogger.logThrowable(Thread.currentThread(), RuntimeException(message), false, message)
        logger.logEvent("RemoteConfigLoadingFailed", message)

        // After reporting, the failure path continues into the same routing as success, so
        // launch-URI navigation still happens.
        endLoadingSuccessfully(context)
    }

    private suspend fun executeIntent(
        event: ConfigStore.Event,
        context: StoreContract<in ConfigStore.Event, *, ConfigStore.State, ConfigStoreFactory.ConfigResult, ConfigStore.Effect>
    ) {
        when (event) {
            ConfigStore.Event.RetryClick -> {
                // The finished result is dispatched before reloading, so the store sees it ahead
                // of the new load's end-of-loading result.
                context.dispatch(ConfigStoreFactory.ConfigResult.ConfigFinishedResult.INSTANCE)
                loadConfig(context)
            }
        }
    }

    private suspend fun loadConfig(
        context: StoreContract<*, *, ConfigStore.State, ConfigStoreFactory.ConfigResult, ConfigStore.Effect>
    ) {
        // Sampled before refreshConfig runs, so it reflects whether a config existed before this
        // attempt.
        val isConfigReady = configManager.hasConfig()
        val remoteConfig = try {
            when (val result = configManager.refreshConfig()) {
                is Outcome.Success -> result
                is Outcome.Failure -> {
                    val error = result.error
                    // Only HasNoAccess is kept as is; every other failure error collapses into
                    // General with an empty raw string.
                    Outcome.Failure(
                        if (error is FullScreenError.HasNoAccess) error
                        else FullScreenError.General(ResourceString.Raw(""))
                    )
                }
            }
        } catch (e: IOException) {
            // Only IOException and ApiException are caught here; any other exception thrown by
            // refreshConfig propagates out of loadConfig.
            ErrorLogger.log(e)
            Outcome.Failure(FullScreenError.NoInternet)
        } catch (e: ApiException) {
            ErrorLogger.log(e)
            Outcome.Failure(FullScreenError.General(ResourceString.Raw("")))
        }
        when (remoteConfig) {
            is Outcome.Success -> {
                endLoadingSuccessfully(context)
            }

            is Outcome.Failure -> {
                // The config is only updated when it was not ready before loading
                if (!isConfigReady) {
                    configManager.updateConfig()
                }
                // Runs after updateConfig when that call was made, so reporting and routing follow
                // any fallback update.
                reportLoadFailure(context)
            }
        }
    }
}
