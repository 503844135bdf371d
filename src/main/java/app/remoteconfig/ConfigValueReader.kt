package app.remoteconfig

import app.remoteconfig.flags.ConfigValue

/**
 * All readers are suspend functions seen from Java. The result arrives directly or through the
 * continuation, depending on whether the call suspends.
 */
interface ConfigValueReader {

    // Reads an int value with the flag turned off.
    suspend fun readIntValue(configValue: ConfigValue<Int>, force: Boolean = false): Int

    suspend fun <T> readValue(configValue: ConfigValue<T>, force: Boolean): T

    suspend fun readStringValue(configValue: ConfigValue<String>, force: Boolean): String
}
