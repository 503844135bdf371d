/*
 * Returns a PinnedMessageApi proxy. It sets the remote-config base URL on the injected Retrofit
 * builder, builds Retrofit, and passes the result and the provider's tracker to AppUtils.
 */
package chatapi.di

import api.pinnedmessage.PinnedMessageApi
import app.config2.ConfigProvider
import app.dashboard.adapters.AppUtils
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import retrofit2.Retrofit

class PinnedMessageServiceProvider(
    private val builder: Retrofit.Builder,
    private val tokenProvider: ConfigValueReader,
    private val apiConfig: ConfigProvider
) {

    suspend operator fun invoke(): PinnedMessageApi {
        // The order matters here: Retrofit's build() fails if no base URL has been set on the
        // builder.
        builder.baseUrl(tokenProvider.readValue(RemoteUrl.FounderBaseUrl.Instance as app.remoteconfig.flags.ConfigValue<String>, false))
        return AppUtils.createApiProxy(builder.build(), apiConfig.tracker, PinnedMessageApi::class.java)
    }
}
