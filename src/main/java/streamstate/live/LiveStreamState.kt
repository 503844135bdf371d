package streamstate.live

import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.ConfigValue
import app.remoteconfig.flags.RemoteUrl

/**
 * The address and Origin header of the stream events socket, read from the remote config.
 */
@Suppress("UNCHECKED_CAST")
class LiveStreamState(private val configValueReader: ConfigValueReader) {

    suspend fun getWebSocketUrl(): String =
        configValueReader.readStringValue(RemoteUrl.WsConnectionUrl.Instance as ConfigValue<String>, false)

    suspend fun getOrigin(): String =
        configValueReader.readStringValue(RemoteUrl.WsHeaderOriginUrl.Instance as ConfigValue<String>, false)
}
