/*
 * Builds a ChannelPointApi client on demand from an injected Retrofit builder, a remote-config
 * reader that supplies the base URL, and a config provider whose tracker goes to the proxy
 * factory.
 */
package chatapi.di

import app.config2.ConfigProvider
import app.dashboard.adapters.AppUtils
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import live.sollevel.chatapi.channelpoints.ChannelPointApi
import retrofit2.Retrofit

class ChannelPointServiceProvider(
    private val builder: Retrofit.Builder,
    private val tokenProvider: ConfigValueReader,
    private val apiConfig: ConfigProvider
) {

    suspend operator fun invoke(): ChannelPointApi {
        // The base URL has to be set before build(), because Retrofit refuses to build without
        // one.
        builder.baseUrl(tokenProvider.readValue(RemoteUrl.FounderBaseUrl.Instance as app.remoteconfig.flags.ConfigValue<String>, false))
        return AppUtils.createApiProxy(builder.build(), apiConfig.tracker, ChannelPointApi::class.java)
    }
}
