/*
 * Keeps one remote config as Moshi JSON in SharedPreferences, filling it from RemoteConfigApi and
 * falling back to FeatureConfigDefaults when nothing is stored. Every read and write goes through
 * the two top-level helpers on the IO dispatcher, and both helpers use the "config" key.
 */
package app.featuretoggle

import android.content.SharedPreferences
import com.dravotra.coroutines.DispatchersProvider
import result.Result
import app.remoteconfig.RemoteConfigRepository
import live.sollevel.remoteconfig.data.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

internal class ConfigManagerImpl(
    private val api: RemoteConfigApi,
    private val sharedPreferences: SharedPreferences,
    private val dispatchersProvider: DispatchersProvider,
    moshi: Moshi
) : RemoteConfigRepository {

    private val remoteConfigAdapter: JsonAdapter<RemoteConfig> = moshi.adapter(RemoteConfig::class.java)

    init {
        // The returned value is not kept.
        CoroutineScope(dispatchersProvider.main())
    }

    /**
     * Stores the defaults rather than fetched data, so a later hasConfig returns true and
     * getConfig returns the defaults.
     */
    override suspend fun updateConfig() {
        withContext(dispatchersProvider.io()) {
            writeToStore(sharedPreferences, remoteConfigAdapter, FeatureConfigDefaults.defaultConfig)
        }
    }

    /**
     * Null comes back when the key is absent or the adapter yields null (e.g. a stored "null"),
     * and either case returns the defaults.
     */
    override suspend fun getConfig(): RemoteConfig {
        return withContext(dispatchersProvider.io()) {
            return@withContext readFromStore(sharedPreferences, remoteConfigAdapter)
        } ?: FeatureConfigDefaults.defaultConfig
    }

    override suspend fun hasConfig(): Boolean {
        return withContext(dispatchersProvider.io()) {
            return@withContext readFromStore(sharedPreferences, remoteConfigAdapter)
        } != null
    }

    /**
     * Only a Success is written; a failure is returned unchanged and leaves the earlier stored
     * config in place.
     */
    override suspend fun refreshConfig(): Result<RemoteConfig, Unit> {
        val result = api.fetch(project = "tv", os = "android")
        if (result is Result.Success) {
            withContext(dispatchersProvider.io()) {
                writeToStore(sharedPreferences, remoteConfigAdapter, result.value)
            }
        }
        return result
    }

}

private fun writeToStore(sharedPreferences: SharedPreferences, adapter: JsonAdapter<RemoteConfig>, config: RemoteConfig) {
    // commit() writes synchronously, which is why each caller switches to the IO dispatcher first.
    sharedPreferences.edit().putString("config", adapter.toJson(config)).commit()
}

private fun readFromStore(sharedPreferences: SharedPreferences, adapter: JsonAdapter<RemoteConfig>): RemoteConfig? {
    return sharedPreferences.getString("config", null)?.let { adapter.fromJson(it) }
}
