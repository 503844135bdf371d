package app.zentatra

import app.dashboard.adapters.AppUtils
import app.config2.ConfigProvider
import app.remoteconfig.flags.RemoteUrl
import retrofit2.Retrofit
import app.remoteconfig.ConfigValueReader

class ProvideZentaTraApi(
    private val host: Retrofit.Builder,
    private val sharedPreferenceAdapter: ConfigValueReader,
    private val analyticsManager: ConfigProvider,
) {
    suspend operator fun invoke(): ZentaTraApi {
        // The shared builder gets the base URL before build() is called, because build() builds from
        // whatever URL is set at that moment.
        val kodein = host.apply {
            // The URL is read again on every invoke, so a changed remote value applies to the next
            // proxy.
            val url = sharedPreferenceAdapter.readStringValue(RemoteUrl.FounderBaseUrl, false)
            baseUrl(url)
        }.build()
        val retrofit = kodein

        return AppUtils.createApiProxy(
            retrofit = retrofit,
            tracker = analyticsManager.getTracker(),
            clazz = ZentaTraApi::class.java,
        )
    }
}
