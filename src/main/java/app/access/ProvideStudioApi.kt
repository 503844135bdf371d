/*
 * Sets a Retrofit builder's base URL from remote configuration, then builds it and wraps the
 * result in a StudioApi proxy.
 */
package app.access

import app.config.ConfigValueReaderRawValue
import app.core.createApiProxy
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.RemoteUrl
import retrofit2.Retrofit

public suspend fun Retrofit.Builder.provideStudioApi(configValueReader: ConfigValueReader, configValueReaderRawValue: ConfigValueReaderRawValue): StudioApi {
    // Runs before build(), because Retrofit refuses to build without a base URL.
    baseUrl(configValueReader.readStringValue(RemoteUrl.FounderBaseUrl, default = false))
    return createApiProxy(
        delegate = build(),
        configValueReader = configValueReaderRawValue.provide(),
        apiInterface = StudioApi::class.java,
    )
}
