/*
 * Holds one linked account from JSON: its provider type, a required id, and a link that may be
 * null or absent.
 */
package live.sollevel.models.data.v8.actor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthLinkDto(
    @Json(name = "type")
    val type: OAuthLinkType,
    @Json(name = "id")
    val id: String,
    @Json(name = "link")
    val link: String?
) {
    enum class OAuthLinkType(
        val value: String
    ) {
        @Json(name = "vk")
        VK("vk"),
        @Json(name = "boosty")
        BOOSTY("boosty"),
        @Json(name = "sollevel")
        SOLLEVEL("sollevel"),
        /**
         * A JSON empty string maps here. Other unlisted strings fail in Moshi's enum adapter.
         */
        @Json(name = "")
        UNKNOWN("")
    }
}
