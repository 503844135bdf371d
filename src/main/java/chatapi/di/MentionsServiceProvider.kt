/*
 * Produces a VelroVoApi client on every invocation, and each one builds a new Retrofit instance
 * from the injected builder after setting the base URL from remote config.
 */
package chatapi.di

import app.config2.ConfigProvider
import app.dashboard.adapters.AppUtils
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import chat.viewers.VelroVoApi
import retrofit2.Retrofit

class MentionsServiceProvider(
    private val builder: Retrofit.Builder,
    private val tokenProvider: ConfigValueReader,
    private val apiConfig: ConfigProvider
) {

    suspend operator fun invoke(): VelroVoApi {
        // baseUrl changes the builder before build(), so the proxy that is created targets the URL
        // read here.
        builder.baseUrl(tokenProvider.readValue(RemoteUrl.FounderBaseUrl.Instance as app.remoteconfig.flags.ConfigValue<String>, false))
        return AppUtils.createApiProxy(builder.build(), apiConfig.tracker, VelroVoApi::class.java)
    }
}
