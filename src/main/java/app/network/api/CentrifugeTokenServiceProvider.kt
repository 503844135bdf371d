/*
 * Builds CentrifugeApi with the same FounderBaseUrl key as the stream providers. The WebSocket
 * token and subscribe calls therefore share a host with those services.
 */
package app.network.api

import app.config2.ConfigProvider
import app.dashboard.adapters.createApiProxy
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import retrofit2.Retrofit.Builder as RetrofitBuilder

suspend fun provideCentrifugeTokenService(
    retrofitBuilder: RetrofitBuilder,
    tokenProvider: ConfigValueReader,
    dispatchers: ConfigProvider,
): CentrifugeApi {
    val baseUrl = tokenProvider.readStringValue(RemoteUrl.FounderBaseUrl, default = false)
    // run returns the result of build(). Without a base URL, build() throws, and a URL that
    // Retrofit cannot parse throws at baseUrl.
    val retrofit = retrofitBuilder.run {
        baseUrl(baseUrl)
        build()
    }
    return createApiProxy(
        retrofit = retrofit,
        tracker = dispatchers.tracker,
        serviceClass = CentrifugeApi::class.java
    )
}
