/*
 * Describes one channel the actor manages, with a required role string and channel id plus an
 * optional group id.
 */
package live.sollevel.models.data.v8.actor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManagedChannelDto(
    @Json(name = "accessRole")
    val accessRole: String,

    @Json(name = "vkGroupId")
    val vkGroupId: Long?,

    @Json(name = "channelId")
    val channelId: Long
)
