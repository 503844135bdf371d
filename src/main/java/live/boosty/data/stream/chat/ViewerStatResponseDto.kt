/*
 * Holds one viewer-stat response: user and subscriberInfo are required, while blog, stat and bans
 * may be null or absent.
 */
package live.boosty.data.stream.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewerStatResponseDto(
    @Json(name = "user") val user: ViewerStatDto,
    @Json(name = "blog") val blog: BlogDto?,
    @Json(name = "subscriberInfo") val subscriberInfo: SubscriberInfoDto,
    @Json(name = "stat") val stat: StatDto?,
    @Json(name = "bans") val bans: List<BanDto>?
)
