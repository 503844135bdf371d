package live.boosty.domain.config.store

import android.net.Uri
import app.server.ApiUrls
import com.dravotra.core.strings.ResourceString
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.RemoteConfigRepository
import app.session2.SessionStore
import deeplink.categoryName
import deeplink.channelName
import deeplink.requestedVideoType
import deeplink.startTime
import deeplink.videoId
import deeplink.videoKind
import logging.ErrorLogger
import features.Feature
import links.LinkResolver
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.managers.video.VideoId
import live.sollevel.models.domain.category.Category
import live.sollevel.models.presentation.args.category.CategoryArgs
import logging.Logger2
import live.boosty.logger.logEvent
import logging.ThrowableLogger
import mvi.StoreContract
import network.ApiException
import outcome.Outcome
import video.sources.VideoIdSource
import app.auth.SessionManager
import video.VideoType
import java.io.IOException
import java.util.Optional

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

    override suspend fun handleIntent(
        context: StoreContract<ConfigStore.Event, ConfigStore.Init, ConfigStore.State, ConfigReducer.Lce, ConfigStore.Effect>,
        intent: ConfigStore.Init
    ) {
        when (intent) {
            ConfigStore.Init.Start -> loadConfig(context)
        }
    }

    override suspend fun handleEvent(
        context: StoreContract<ConfigStore.Event, ConfigStore.Init, ConfigStore.State, ConfigReducer.Lce, ConfigStore.Effect>,
        event: ConfigStore.Event
    ) {
        executeIntent(event, context)
    }

    private suspend fun endLoadingSuccessfully(
        context: StoreContract<*, *, ConfigStore.State, ConfigReducer.Lce, ConfigStore.Effect>
    ) {
        // The state is set to Loaded before any routing effect is published, whichever branch
        // runs.
        context.execute(ConfigReducer.Lce.Loaded(0))
        if (launchData.isPresent) {
            val launchUri = launchData.get().toString()
            // Branches are tried in order and the first match wins. Empty links and links outside
            // the current server go to Confirm before any path is matched. A server link that
            // matches no path publishes no effect.
            when {
                launchUri.isEmpty() -> {
                    context.publish(ConfigStore.Effect.Confirm)
                }

                !ApiUrls.isServerUrl(linkResolver.serverType, launchUri) -> {
                    context.publish(ConfigStore.Effect.Confirm)
                }

                ApiUrls.ApiPath.DeviceAuthorization.matches(launchUri) -> {
                    val uri = Uri.parse(launchUri)
                    // userCode is null when the link has no user_code parameter.
                    val userCode = uri.getQueryParameter("user_code")
                    context.publish(ConfigStore.Effect.DeviceAuthorization(userCode))
                }

                ApiUrls.ApiPath.HistoryViews.matches(launchUri) -> {
                    // History needs a signed-in user. Without one, startup goes to Confirm.
                    if (userManager.fetchUser(false) != null) {
                        context.publish(ConfigStore.Effect.OpenHistoryViews)
                    } else {
                        context.publish(ConfigStore.Effect.Confirm)
                    }
                }

                ApiUrls.ApiPath.CategoriesNewBlock.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Retry)
                }

                ApiUrls.ApiPath.CategoriesNewest.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Refresh)
                }

                ApiUrls.ApiPath.Categories2.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Done)
                }

                ApiUrls.ApiPath.StreamsOften.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Close)
                }

                ApiUrls.ApiPath.StreamsCozy.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Cancel)
                }

                ApiUrls.ApiPath.StreamsVisited.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Logout)
                }

                ApiUrls.ApiPath.StreamsAll.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Back)
                }

                ApiUrls.ApiPath.RecordsLatest.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.Login)
                }

                ApiUrls.ApiPath.SettingsEdit.matches(launchUri) -> {
                    val user = userManager.fetchUser(false)
                    context.publish(ConfigStore.Effect.OpenSettingsEdit(user))
                }

                ApiUrls.ApiPath.OtherSection.matches(launchUri) -> {
                    context.publish(ConfigStore.Effect.OpenOtherSection)
                }

                ApiUrls.ApiPath.Category.matches(launchUri) -> {
                    val uri = launchData.get()
                    val categorySlug = uri.categoryName()
                    // A link without a category name publishes nothing. The Category carries only
                    // the trimmed name, and the other fields are placeholders.
                    if (categorySlug != null) {
                        val category = Category(0L, categorySlug.trim(), "", 0L, "", false, false, false, "")
                        // For example, .../some-slug/records opens the records tab.
                        val isRecords = uri.pathSegments.lastOrNull() == "records"
                        context.publish(ConfigStore.Effect.OpenCategory(CategoryArgs(category, isRecords)))
                    }
                }

                ApiUrls.ApiPath.Dashboard.matches(launchUri) ||
                    ApiUrls.ApiPath.DashboardSecondary.matches(launchUri) ||
                    ApiUrls.ApiPath.DashboardTertiary.matches(launchUri) -> {
                    // Rebuilds the path from its segments, so the query and host are dropped. For
                    // example, segments ["dashboard", "stats"] give "/dashboard/stats".
                    val path = launchData.get().pathSegments.joinToString(separator = "/", prefix = "/")
                    dashboardDeeplinkRepository.save(path)
                    context.publish(ConfigStore.Effect.Confirm)
                }

                ApiUrls.ApiPath.Channel.matches(launchUri) -> {
                    val uri = launchData.get()
                    val channel = uri.channelName()?.trim()
                    // Without a channel name there is nothing to open, so the link falls back to
                    // Confirm.
                    if (channel == null) {
                        context.publish(ConfigStore.Effect.Confirm)
                        return
                    }
                    val isClipsEnabled = featureManager.isEnabled(Feature.Clips, false)
                    val mediaId = uri.videoId()?.trim()
                    // A start time that is not a number becomes null instead of failing.
                    val startPosition = uri.startTime()?.toLongOrNull()
                    val kind = uri.videoKind()?.trim()
                    // A record is preloaded whatever the clips flag says. Any other kind,
                    // including none, is preloaded as a moment only while clips are enabled.
                    if (mediaId != null) {
                        if (kind == "record") {
                            videoManager.load(VideoId.RecordId(mediaId, startPosition))
                        } else if (isClipsEnabled) {
                            videoManager.load(VideoId.MomentId(mediaId, null))
                        }
                    }
                    // Clip links open only while clips are enabled
                    if (kind != "clip" || isClipsEnabled) {
                        // An unknown or missing kind opens the live stream.
                        val type = when (kind) {
                            "record" -> VideoType.RECORD
                            "clip" -> VideoType.MOMENT
                            else -> VideoType.STREAM
                        }
                        context.publish(ConfigStore.Effect.OpenChannel(channel, type, uri.requestedVideoType()))
                    } else {
                        context.publish(ConfigStore.Effect.Confirm)
                    }
                }
            }
        } else {
            context.publish(ConfigStore.Effect.Confirm)
        }
    }

    /**
     * Sends the same message to both throwable loggers and the plain logger, then routes the
     * launch link as if loading had succeeded, because defaults are usable.
     */
    private suspend fun reportLoadFailure(
        context: StoreContract<*, *, ConfigStore.State, ConfigReducer.Lce, ConfigStore.Effect>
    ) {
        val message = "Failed to load remote configuration. Default configs was used"
        firebaseLogger.log(Thread.currentThread(), RuntimeException(message), false, message)
        tracerLogger.log(Thread.currentThread(), RuntimeException(message), false, message)
        logger.logEvent("RemoteConfigLoadingFailed", message)

        endLoadingSuccessfully(context)
    }

    private suspend fun executeIntent(
        event: ConfigStore.Event,
        context: StoreContract<ConfigStore.Event, *, ConfigStore.State, ConfigReducer.Lce, ConfigStore.Effect>
    ) {
        when (event) {
            ConfigStore.Event.RetryClick -> {
                // Moves the state back to Loading first, so the retry shows progress before the
                // fetch runs.
                context.execute(ConfigReducer.Lce.Loading)
                loadConfig(context)
            }
        }
    }

    private suspend fun loadConfig(
        context: StoreContract<*, *, ConfigStore.State, ConfigReducer.Lce, ConfigStore.Effect>
    ) {
        val isConfigReady = configManager.hasConfig()
        // isConfigReady is read before the fetch, so the failure branch below acts on the state
        // from before this attempt and not on anything the fetch changed.
        val remoteConfig = try {
            when (val result = configManager.refreshConfig()) {
                is Outcome.Success -> result
                is Outcome.Failure -> {
                    val error = result.error
                    Outcome.Failure(
                        if (error is FullScreenError.HasNoAccess) error
                        else FullScreenError.General(ResourceString.Raw(""))
                    )
                }
            }
        } catch (e: IOException) {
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
                reportLoadFailure(context)
            }
        }
    }
}
