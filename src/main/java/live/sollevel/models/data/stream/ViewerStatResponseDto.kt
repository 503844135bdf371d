/*
 * Bundles one viewer's stats response: user and subscriberInfo are non-null, while blog, stat and
 * bans are nullable.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewerStatResponseDto(
    @Json(name = "user") val user: ViewerStatDto,
    @Json(name = "blog") val blog: BlogDto?,
    @Json(name = "subscriberInfo") val subscriberInfo: SubscriberInfoDto,
    @Json(name = "stat") val stat: StatDto?,
    @Json(name = "bans") val bans: List<BanDto>?,
)
