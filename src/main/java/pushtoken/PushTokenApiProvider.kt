/*
 * Builds the push token API client by pointing Retrofit at a base URL from remote config and
 * wrapping it with a tracker through AppUtils.
 */
package pushtoken

import app.config2.ConfigProvider
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteConfigFlag
import live.boosty.token.PushTokenApi
import app.dashboard.adapters.AppUtils
import retrofit2.Retrofit

class PushTokenApiProvider(
    private val retrofitBuilder: Retrofit.Builder,
    private val tokenSource: ConfigValueReader,
    private val retrofitProvider: ConfigProvider,
) {

    suspend fun providePushTokenApi(): PushTokenApi {
        // The shared builder is changed in place, so each call sets its base URL again before
        // building.
        retrofitBuilder.baseUrl(tokenSource.readStringValue(RemoteConfigFlag.RemoteUrl, false))

        return AppUtils.createApiProxy(
            retrofitBuilder.build(),
            retrofitProvider.getTracker(),
            PushTokenApi::class.java,
        )
    }
}
