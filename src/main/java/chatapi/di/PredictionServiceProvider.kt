/*
 * Creates a PredictionApi client on demand: the injected builder receives the base URL read from
 * remote config and is then built into a proxy together with the tracker.
 */
package chatapi.di

import app.api.PredictionApi
import app.config2.ConfigProvider
import app.dashboard.adapters.AppUtils
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import retrofit2.Retrofit

class PredictionServiceProvider(
    private val builder: Retrofit.Builder,
    private val tokenProvider: ConfigValueReader,
    private val apiConfig: ConfigProvider
) {

    suspend operator fun invoke(): PredictionApi {
        // Nothing is cached, so each invoke reads the URL again and builds a new Retrofit
        // instance.
        builder.baseUrl(tokenProvider.readValue(RemoteUrl.FounderBaseUrl.Instance as app.remoteconfig.flags.ConfigValue<String>, false))
        return AppUtils.createApiProxy(builder.build(), apiConfig.tracker, PredictionApi::class.java)
    }
}
