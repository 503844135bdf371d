/*
 * Builds a ModeratorsApi on each invoke. It sets the injected Retrofit builder's base URL from a
 * remote config string and builds Retrofit. The result is wrapped in a proxy made with the
 * settings provider's tracker.
 */
package moderators

import app.dashboard.adapters.AppUtils
import app.config2.ConfigProvider
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import retrofit2.Retrofit

class ProvideModeratorsActionsApiCoroutine(
    private val moderatorsApi: Retrofit.Builder,
    private val tokenProvider: ConfigValueReader,
    private val settingsProvider: ConfigProvider
) {
    suspend operator fun invoke(): ModeratorsApi {
        // baseUrl mutates the shared builder itself, so every invoke overwrites its base URL
        // before build reads it.
        moderatorsApi.baseUrl(tokenProvider.readStringValue(RemoteUrl.FounderBaseUrl.Instance as app.remoteconfig.flags.ConfigValue<String>, false))
        val restAdapter = moderatorsApi.build()
        return AppUtils.createApiProxy(
            restAdapter,
            settingsProvider.getTracker(),
            ModeratorsApi::class.java
        )
    }
}
