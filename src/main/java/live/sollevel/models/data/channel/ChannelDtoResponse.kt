/*
 * Wraps a single ChannelDto under the JSON key "channel". The class is Parcelable and has a
 * generated Moshi adapter.
 */
package live.sollevel.models.data.channel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ChannelDtoResponse(
    @param:Json(name = "channel")
    val channel: ChannelDto
) : Parcelable
