package flags

import app.remoteconfig.flags.ConfigValue
import app.remoteconfig.flags.RemoteInt

/** The remote settings under the names the stream store's delegates read them. */
object RemoteConfigFlags {
    /** Seconds between two time codes of the playing stream or record (remote timeCodeSendingInterval). */
    val StreamTimeCodeInterval: ConfigValue<Int> = RemoteInt.TimeCodeSendingInterval.Instance
}
