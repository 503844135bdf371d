/*
 * Models one campaign, read from JSON through Moshi and passed between Android components as a
 * Parcelable; CampaignDtoJsonAdapter builds it in this constructor's parameter order.
 */
package live.sollevel.models.data.boxes

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.category.Category

/**
 * Only schedulePoints has a default, an empty list, used when the JSON omits that key; rules and
 * category are the only fields that may be null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CampaignDto(
    @Json(name = "id") val id: Int,
    @Json(name = "rules") val rules: List<RuleDto>?,
    @Json(name = "title") val title: String,
    @Json(name = "logoUrl") val logoUrl: String,
    @Json(name = "description") val description: String,
    @Json(name = "category") val category: Category?,
    @Json(name = "startAt") val startAt: Long,
    @Json(name = "stopAt") val stopAt: Long,
    @Json(name = "vkUserOnly") val vkUserOnly: Boolean,
    @Json(name = "state") val state: String,
    @Json(name = "schedulePoints") val schedulePoints: List<SchedulePointDto> = listOf(),
    @Json(name = "rulesMode") val rulesMode: String,
    @Json(name = "externalLink") val externalLink: String,

    ) : Parcelable
