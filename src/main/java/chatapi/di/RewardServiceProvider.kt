/*
 * Builds a RewardApi client each time it is invoked, using the injected Retrofit builder, a base
 * URL read from remote config and the tracker from the config provider.
 */
package chatapi.di

import app.config2.ConfigProvider
import app.dashboard.adapters.AppUtils
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import live.sollevel.chatapi.channelpoints.RewardApi
import retrofit2.Retrofit

class RewardServiceProvider(
    private val builder: Retrofit.Builder,
    private val tokenProvider: ConfigValueReader,
    private val apiConfig: ConfigProvider
) {

    suspend operator fun invoke(): RewardApi {
        // The injected builder is changed here and then built, so the new proxy uses the URL that
        // was just read.
        builder.baseUrl(tokenProvider.readValue(RemoteUrl.FounderBaseUrl.Instance as app.remoteconfig.flags.ConfigValue<String>, false))
        return AppUtils.createApiProxy(builder.build(), apiConfig.tracker, RewardApi::class.java)
    }
}
