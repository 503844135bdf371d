/*
 * Holds four nullable strings from a JSON object; key "blogUrl" fills channelUrl, and absent keys
 * give null.
 */
package live.sollevel.models.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalInfo(
    @Json(name = "avatarUrl") val avatarUrl: String?,
    @Json(name = "blogUrl") val channelUrl: String?,
    @Json(name = "authSource") val authSource: String?,
    @Json(name = "nick") val nick: String?
)
