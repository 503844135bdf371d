/*
 * Resolves which channel URL to use: a BlogArgsDefault URL wins, then the URL saved in
 * preferences, then a random stream fetched from the catalog API and saved. Each resolved URL goes
 * through sendChannelUrlManager, which emits it on a replaying flow only when it differs from the
 * last one sent. getController wipes the saved URL and the replay cache, so the next resolution
 * fetches again and re-emits.
 */
package managers.portal

import android.content.SharedPreferences
import androidx.core.content.edit
import com.dravotra.core.strings.ResourceString
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import live.vkplay.commonui.error.FullScreenError
import live.vkplay.models.presentation.args.blog.ArgsCommon
import app.model.StreamCatalogApi
import blog.data.BlogDataSource
import logging.ErrorLogger
import network.ApiException
import result.Result

class ChannelUrlManagerImpl(
    private val preferences: SharedPreferences,
    private val publicVideoStream: StreamCatalogApi
) :
    BlogDataSource {

    /**
     * A replay of one lets a late collector of getSource receive the current URL.
     */
    private val urlEvents = MutableSharedFlow<String>(replay = 1)
    private var blogArgs: ArgsCommon.BlogArgs? = null
    /**
     * Last URL emitted; blogUrl reads it with !!, so it throws until a URL has been resolved.
     */
    private var channelUrl: String? = null

    override suspend fun getChannelUrl(): Result<String, FullScreenError> {
        val argsCommon = blogArgs
        // Other BlogArgs kinds fall through to the saved or fetched URL.
        if (argsCommon is ArgsCommon.BlogArgs.BlogArgsDefault) {
            sendChannelUrlManager(argsCommon.blogUrl)
            return Result.Success(argsCommon.blogUrl)
        }
        val url = preferences.getString("portal_channel_url", null)
        return if (url != null) {
            sendChannelUrlManager(url)
            Result.Success(url)
        } else {
            loadPortalUrl()
        }
    }

    override fun getController() {
        preferences.edit(commit = true) {
            putString("portal_channel_url", null)
        }
        urlEvents.resetReplayCache()
    }

    override fun getSource() = urlEvents

    override val blogUrl: String
        get() = channelUrl!!

    /**
     * The args stay stored, so later getChannelUrl calls keep using them.
     */
    override suspend fun updateBlogArgs(args: ArgsCommon.BlogArgs):
            Result<String, FullScreenError> {
        this.blogArgs = args

        return getChannelUrl()
    }

    private suspend fun loadPortalUrl(): Result<String, FullScreenError> {
        try {
            return when (val result = publicVideoStream.getRandomStream()) {
                is Result.Success -> {
                    val url = result.value.data.url
                    preferences.edit(commit = true) {
                        putString("portal_channel_url", url)
                    }
                    sendChannelUrlManager(url)
                    Result.Success(url)
                }
                is Result.Failure -> {
                    // HasNoAccess is passed through; any other failure becomes a General error
                    // with empty text.
                    when (val error = result.error) {
                        is FullScreenError.HasNoAccess -> Result.Failure(error)
                        else -> Result.Failure(FullScreenError.General(ResourceString.Raw("")))
                    }
                }
            }
        } catch (e: IOException) {
            // An I/O failure is reported as NoInternet, an ApiException as General.
            ErrorLogger.error(e)
            return Result.Failure(FullScreenError.NoInternet)
        } catch (e: ApiException) {
            ErrorLogger.error(e)
            return Result.Failure(FullScreenError.General(ResourceString.Raw("")))
        }
    }

    private suspend fun sendChannelUrlManager(url: String) {
        // Once getController has dropped the replayed value, no URL counts as sent.
        if (urlEvents.replayCache.isEmpty()) channelUrl = null
        // Example: resolving "a" twice emits once; after getController, "a" is emitted again.
        if (channelUrl != url) {
            channelUrl = url
            urlEvents.emit(url)
        }
    }
}
