/*
 * Describes who is hosting a streamer: the host's blog URL and the owning user. Both fields are
 * required.
 */
package live.sollevel.models.data.host

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.user.BaseUserDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class HostForStreamerDto(
    @Json(name = "blogUrl")val blogUrl: String,
    @Json(name = "owner")val owner: BaseUserDto
) : Parcelable
