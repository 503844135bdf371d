/*
 * Builds the BlogStreamApi used for heartbeat, stream info, likes and timecodes. It reads the base
 * URL from FounderBaseUrl and passes dispatchers.tracker into createApiProxy.
 */
package app.network.api

import app.config2.ConfigProvider
import app.dashboard.adapters.createApiProxy
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import retrofit2.Retrofit.Builder as RetrofitBuilder

suspend fun provideStreamInfoService(
    retrofitBuilder: RetrofitBuilder,
    tokenProvider: ConfigValueReader,
    dispatchers: ConfigProvider
): BlogStreamApi {
    // The value is read on every call, but a built Retrofit instance keeps its base URL. A later
    // remote change therefore only reaches services built afterwards.
    val baseUrl = tokenProvider.readStringValue(RemoteUrl.FounderBaseUrl, default = false)
    val retrofit = retrofitBuilder.run {
        baseUrl(baseUrl)
        build()
    }
    return createApiProxy(
        retrofit = retrofit,
        tracker = dispatchers.tracker,
        serviceClass = BlogStreamApi::class.java
    )
}
