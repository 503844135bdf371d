/*
 * Holds one record as received in JSON and passed between Android components as a Parcelable. Each
 * property carries its JSON key. Nullable properties mark optional keys, and the others must be
 * present and non-null in the input. The subscriptionLevelRecord property is read from and written
 * to the key "subscriptionLevel".
 */
package live.sollevel.models.data.records

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.accessRestriction.AccessRestrictionsDto
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.data.blog.Blog
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.stream.PlaybackDataDto
import live.sollevel.models.data.textblock.TextBlockDto

@Parcelize
@JsonClass(generateAdapter = true)
data class RecordDto(
    @Json(name = "id") val id: String,
    @Json(name = "category") val category: Category?,
    @Json(name = "blog") val blog: Blog,
    @Json(name = "title") val title: String,
    @Json(name = "titleData") val titleData: List<TextBlockDto>?,
    @Json(name = "previewUrl") val previewUrl: String,
    @Json(name = "count") val count: RecordCountDto,
    @Json(name = "startTime") val startTime: Long,
    @Json(name = "duration") val duration: Long,
    @Json(name = "data") val data: List<PlaybackDataDto>?,
    @Json(name = "isLiked") val isLiked: Boolean?,
    @Json(name = "timeCode") val timeCode: Long?,
    @Json(name = "accessRestrictions") val accessRestrictions: AccessRestrictionsDto,
    @Json(name = "subscriptionLevel") val subscriptionLevelRecord: SubscriptionLevelForContent?,
    @Json(name = "createdAt") val createdAt: Long,
    @Json(name = "processState") val processState: String
) : Parcelable
