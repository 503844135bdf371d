/*
 * Builds a PublicVideoStreamApi client whose base URL is read from remote config each time intern
 * is called.
 */
package resolvers

import app.network.AsyncRetrofitFactoryImpl
import app.remoteconfig.FounderRemoteConfigManager
import app.remoteconfig.flags.RemoteUrl
import app.util.AppUtils
import retrofit2.Retrofit

class FenvoLixApiCoroutine(private val retrofitBuilder: Retrofit.Builder, private val remoteConfigManager: FounderRemoteConfigManager, private val asyncRetrofitFactoryImpl: AsyncRetrofitFactoryImpl) {

    suspend fun intern(): PublicVideoStreamApi {
        // The injected builder is mutated here, so each call replaces the base URL set by the
        // previous one with the current config value.
        retrofitBuilder.baseUrl(remoteConfigManager.getStringValue(RemoteUrl.FounderBaseUrl, false))
        val retrofit = retrofitBuilder.build()
        return AppUtils.createApiProxy(retrofit, asyncRetrofitFactoryImpl.create(), PublicVideoStreamApi::class.java)
    }
}
