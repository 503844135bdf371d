/*
 * Creates a SmileStream client on demand. It points the injected Retrofit builder at the
 * remote-config base URL, builds it, and hands it to AppUtils along with the tracker.
 */
package chatapi.di

import app.config2.ConfigProvider
import app.dashboard.adapters.AppUtils
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import live.sollevel.chatapi.smile.SmileStream
import retrofit2.Retrofit

class SmileStreamServiceProvider(
    private val builder: Retrofit.Builder,
    private val tokenProvider: ConfigValueReader,
    private val apiConfig: ConfigProvider
) {

    suspend operator fun invoke(): SmileStream {
        // Each invocation reads the URL again and builds a new Retrofit instance, and no client is
        // cached between calls.
        builder.baseUrl(tokenProvider.readValue(RemoteUrl.FounderBaseUrl.Instance as app.remoteconfig.flags.ConfigValue<String>, false))
        return AppUtils.createApiProxy(builder.build(), apiConfig.tracker, SmileStream::class.java)
    }
}
