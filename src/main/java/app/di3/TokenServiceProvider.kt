/*
 * Builds an OAuthTokenApi on demand. It reads the OAuth base URL from the config reader, sets it
 * on the injected Retrofit builder, and passes the built Retrofit and the tracker to
 * AppUtils.createService.
 */
package app.di3

import app.config2.ConfigProvider
import app.dashboard.adapters.AppUtils
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import retrofit2.Retrofit

class TokenServiceProvider(
    private val baseBuilder: Retrofit.Builder,
    private val tokenStore: ConfigValueReader,
    private val networkConfig: ConfigProvider,
) {

    suspend fun provideTokenService(): OAuthTokenApi {
        val oauthUrl = tokenStore.readStringValue(RemoteUrl.OauthBaseUrl, false)
        // baseUrl changes the injected builder in place, so this URL stays on it for any later
        // build.
        baseBuilder.baseUrl(oauthUrl)
        return AppUtils.createService(baseBuilder.build(), networkConfig.getTracker(), OAuthTokenApi::class.java)
    }
}
