/*
 * Builds a DeviceFlowApi on the shared Retrofit builder, with a base URL read from remote
 * configuration on each call.
 */
package tvauth

import app.config2.ConfigProvider
import app.network.createApiProxy
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import retrofit2.Retrofit

class DeviceAuthorizationApiProvider(
    private val builder: Retrofit.Builder,
    private val tokenProvider: ConfigValueReader,
    private val environment: ConfigProvider,
) {

    suspend fun provide(): DeviceFlowApi {
        val url: String = tokenProvider.readStringValue(RemoteUrl.OauthBaseUrl, forceSync = false)

        // This mutates the shared builder, so it keeps this URL after provide returns.
        builder.baseUrl(url)

        return builder.build().createApiProxy(
            environment.getTracker(),
            DeviceFlowApi::class.java,
        )
    }
}
