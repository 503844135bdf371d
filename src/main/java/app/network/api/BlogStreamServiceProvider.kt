/*
 * Builds the BlogStream service from the passed Retrofit builder. The base URL comes from the
 * FounderBaseUrl value read through tokenProvider, and dispatchers.tracker is handed to
 * createApiProxy.
 */
package app.network.api

import app.config2.ConfigProvider
import app.dashboard.adapters.createApiProxy
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import retrofit2.Retrofit.Builder as RetrofitBuilder
import live.vkplay.commonapi.channel.BlogStream

suspend fun provideBlogStreamService(
    retrofitBuilder: RetrofitBuilder,
    tokenProvider: ConfigValueReader,
    dispatchers: ConfigProvider
): BlogStream {
    val baseUrl = tokenProvider.readStringValue(RemoteUrl.FounderBaseUrl, default = false)
    val retrofit = retrofitBuilder.run {
        // Retrofit.Builder setters change the builder in place, so the caller's builder keeps this
        // base URL afterwards.
        baseUrl(baseUrl)
        build()
    }
    return createApiProxy(
        retrofit = retrofit,
        tracker = dispatchers.tracker,
        serviceClass = BlogStream::class.java
    )
}
