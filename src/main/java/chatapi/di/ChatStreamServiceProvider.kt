/*
 * Creates the ChatApi client each time it is invoked: it reads the base URL from remote config,
 * builds Retrofit and wraps the interface through AppUtils together with the tracker.
 */
package chatapi.di

import app.config2.ConfigProvider
import app.dashboard.adapters.AppUtils
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import retrofit2.Retrofit

class ChatStreamServiceProvider(
    private val builder: Retrofit.Builder,
    private val tokenProvider: ConfigValueReader,
    private val apiConfig: ConfigProvider
) {

    suspend operator fun invoke(): ChatApi {
        // This call changes the injected builder itself, and build() needs this base URL to be set
        // first.
        builder.baseUrl(tokenProvider.readValue(RemoteUrl.FounderBaseUrl.Instance as app.remoteconfig.flags.ConfigValue<String>, false))
        return AppUtils.createApiProxy(builder.build(), apiConfig.tracker, ChatApi::class.java)
    }
}
