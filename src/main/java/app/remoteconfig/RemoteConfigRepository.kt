/*
 * Remote config access: read the current config, update it, check whether one exists, or refresh
 * it and get a result.
 */
package app.remoteconfig

import live.sollevel.remoteconfig.data.RemoteConfig
import result.Result

interface RemoteConfigRepository {
    suspend fun getConfig(): RemoteConfig

    suspend fun updateConfig()

    suspend fun hasConfig(): Boolean

    suspend fun refreshConfig(): Result<RemoteConfig, Unit>
}
