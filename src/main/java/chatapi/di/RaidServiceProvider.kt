/*
 * Module-internal provider that builds a RaidApi proxy on each call. It sets the remote-config
 * base URL on the builder before building and adds the config tracker.
 */
package chatapi.di

import app.config2.ConfigProvider
import app.dashboard.adapters.AppUtils
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import retrofit2.Retrofit

internal class RaidServiceProvider(
    private val builder: Retrofit.Builder,
    private val tokenProvider: ConfigValueReader,
    private val apiConfig: ConfigProvider
) {

    suspend operator fun invoke(): RaidApi {
        // Setting the base URL must come before build(), because Retrofit requires one.
        builder.baseUrl(tokenProvider.readValue(RemoteUrl.FounderBaseUrl.Instance as app.remoteconfig.flags.ConfigValue<String>, false))
        return AppUtils.createApiProxy(builder.build(), apiConfig.tracker, RaidApi::class.java)
    }
}
