package live.boosty.logger

/**
 * [prefix] leads the tag of every event and crash payload; [isDebug] picks the tag's last letter.
 */
internal class LoggerConfig(
    val prefix: String,
    val isDebug: Boolean,
)
