/*
 * Answers ConfigValueReader lookups by applying each ConfigValue's resolver to the stored config
 * and the current flavor, optionally refreshing from the network first.
 */
package app.featuretoggle

import app.flavor.FlavorManager
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.flags.ConfigValue
import logging.ErrorLogger

class FeatureManagerImpl(
  private val configManager: RemoteConfigRepository,
  private val flavorManager: FlavorManager
) : ConfigValueReader {

  override suspend fun <T> readValue(configValue: ConfigValue<T>, refresh: Boolean): T {
    return getFeatureValue(configValue, refresh)
  }

  override suspend fun readIntValue(configValue: ConfigValue<Int>, refresh: Boolean): Int {
    return getFeatureValue(configValue, refresh)
  }

  override suspend fun readStringValue(configValue: ConfigValue<String>, refresh: Boolean): String {
    return getFeatureValue(configValue, refresh)
  }

  /**
   * All three read methods land here; because getConfig falls back to the defaults, a value comes
   * back even with no stored config.
   */
  suspend fun <T> getFeatureValue(configValue: ConfigValue<T>, refresh: Boolean): T {
    if (refresh) {
      tryRefreshingConfig()
    }
    val resolver = configValue.resolver
    @Suppress("UNCHECKED_CAST")
    return resolver(configManager.getConfig(), flavorManager.flavor) as T
  }

  /**
   * Thrown errors are logged and swallowed and a failure Result is ignored, so the read goes on
   * with the config already stored.
   */
  suspend fun tryRefreshingConfig() {
    try {
      configManager.refreshConfig()
    } catch (error: Throwable) {
      ErrorLogger.log(error)
    }
  }
}
