/*
 * Holds one profile link as two required JSON strings, type and link.
 */
package live.sollevel.commonapi.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileLinkDto(
    @Json(name = "type") val type: String,
    @Json(name = "link") val link: String
)
