/*
 * Model for the remote "frontendFlags" JSON map of string keys to integers.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Externals(
    @Json(name = "frontendFlags")
    val frontendFlags: Map<String, Int>?,
)
