package chatapi.di

import app.config2.ConfigProvider
import app.dashboard.adapters.ServiceLocator
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import live.sollevel.chatapi.channelpoints.RewardApi
import retrofit2.Retrofit

class RewardServiceProvider(
    private val builder: Retrofit.Builder,
    private val tokenProvider: ConfigValueReader,
    private val apiConfig: ConfigProvider
) {

    /**
     * Each invocation sets the base URL on the shared builder and then builds. build() requires
     * that order.
     */
    suspend operator fun invoke(): RewardApi {
        builder.baseUrl(tokenProvider.readValue(RemoteUrl.FounderBaseUrl, false))
        return ServiceLocator.createApiProxy(builder.build(), apiConfig.tracker, RewardApi::class.java)
    }
}
