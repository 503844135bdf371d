/*
 * Supplies a BonusService client: each call points the shared Retrofit builder at the base URL
 * from remote config, then builds a proxy that carries the configured tracker.
 */
package chatapi.di

import app.config2.ConfigProvider
import app.dashboard.adapters.AppUtils
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import bonuses.BonusService
import retrofit2.Retrofit

class HowGetChannelPointsServiceProvider(
    private val builder: Retrofit.Builder,
    private val tokenProvider: ConfigValueReader,
    private val apiConfig: ConfigProvider
) {

    suspend operator fun invoke(): BonusService {
        // The readValue result is cast to a String config value without a check, and it must be
        // applied before build().
        builder.baseUrl(tokenProvider.readValue(RemoteUrl.FounderBaseUrl.Instance as app.remoteconfig.flags.ConfigValue<String>, false))
        return AppUtils.createApiProxy(builder.build(), apiConfig.tracker, BonusService::class.java)
    }
}
