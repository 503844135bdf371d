/*
 * Builds a UserApi on demand. It reads FounderBaseUrl from the config reader, puts it on the
 * injected Retrofit builder, and creates the service through AppUtils.createService with the
 * config tracker.
 */
package app.di3

import app.config2.ConfigProvider
import app.dashboard.adapters.AppUtils
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import live.vkplay.commonapi.user.UserApi
import retrofit2.Retrofit

class UserServiceProvider(
    private val baseBuilder: Retrofit.Builder,
    private val tokenStore: ConfigValueReader,
    private val networkConfig: ConfigProvider,
) {

    suspend fun provideUserService(): UserApi {
        val baseUrl = tokenStore.readStringValue(RemoteUrl.FounderBaseUrl, false)
        // This changes the builder that was passed in, so anyone else who builds from it gets this
        // base URL until they set another.
        baseBuilder.baseUrl(baseUrl)
        return AppUtils.createService(baseBuilder.build(), networkConfig.getTracker(), UserApi::class.java)
    }
}
