/*
 * Holds one setting for the app, sdk and tv targets, both as keyed maps and as single values.
 * Every field is nullable, so a partial object still parses.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValuesStruct<T>(
    @Json(name = "app_values") val appValuesList: Map<String, T>?,
    @Json(name = "sdk_values") val sdkValuesList: Map<String, T>?,
    @Json(name = "tv_values") val tvValuesList: Map<String, T>?,
    @Json(name = "app_value") val appValue: T?,
    @Json(name = "sdk_value") val sdkValue: T?,
    @Json(name = "tv_value") val tvValue: T?
)
