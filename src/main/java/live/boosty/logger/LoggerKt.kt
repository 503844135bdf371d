/*
 * Shorthands that forward to Logger.send with an empty extra and turn a map into key=value pairs.
 */
package live.boosty.logger

import logging.Logger2 as Logger

fun Logger.logEvent(event: String, value: String) {
    send(event, "", value)
}

fun Logger.log(event: String, parameters: Map<String, Any>) {
    logEvent(event, parameters.entries.joinToString(",") { "${it.key}=${it.value}" })
}
