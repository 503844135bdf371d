/*
 * Top-level config with two sections, both nullable, so either can be missing.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfig(
    @Json(name = "features") val features: Features?,
    @Json(name = "settings") val settings: AppConfSettings?
)
