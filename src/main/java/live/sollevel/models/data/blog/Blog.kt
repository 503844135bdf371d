/*
 * Holds a blog's owner, URL and optional adult-content flag, readable from JSON through Moshi and
 * passable between Android components as a Parcelable.
 */
package live.sollevel.models.data.blog

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.user.BaseUserDto

@JsonClass(generateAdapter = true)
@Parcelize
data class Blog(
    @Json(name = "owner") val owner: BaseUserDto,
    @Json(name = "blogUrl") val blogUrl: String,
    @Json(name = "hasAdultContent") val hasAdultContent: Boolean?
) : Parcelable
