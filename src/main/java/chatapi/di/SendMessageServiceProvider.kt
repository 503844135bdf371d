/*
 * Provides a ChatMessageApi client. Every invoke sets the base URL from remote config on the
 * injected builder, builds Retrofit and wraps the interface with the tracker.
 */
package chatapi.di

import app.config2.ConfigProvider
import app.dashboard.adapters.AppUtils
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import retrofit2.Retrofit

class SendMessageServiceProvider(
    private val builder: Retrofit.Builder,
    private val tokenProvider: ConfigValueReader,
    private val apiConfig: ConfigProvider
) {

    suspend operator fun invoke(): ChatMessageApi {
        // The base URL is set first because Retrofit's build() rejects a builder that has none.
        builder.baseUrl(tokenProvider.readValue(RemoteUrl.FounderBaseUrl.Instance as app.remoteconfig.flags.ConfigValue<String>, false))
        return AppUtils.createApiProxy(builder.build(), apiConfig.tracker, ChatMessageApi::class.java)
    }
}
