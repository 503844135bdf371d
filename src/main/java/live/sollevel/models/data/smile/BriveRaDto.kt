/*
 * Holds one smile entry: the required smile and its access type, plus optional owner details and
 * set info. OwnerInfo pairs a blog channel with a stream under the "ownerInfo" key.
 */
package live.sollevel.models.data.smile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import live.sollevel.models.data.channel.ChannelWithoutIdDto
import live.sollevel.models.data.stream.Stream

@JsonClass(generateAdapter = true)
data class BriveRaDto(
    @Json(name = "smile") val smile: SmileDto,
    @Json(name = "type") val smileType: SmileDto.SmileAccessDto.SmileAccessType,
    @Json(name = "ownerInfo") val ownerInfo: OwnerInfo?,
    @Json(name = "set") val set: SmilesInfoDto?,
) {
    @JsonClass(generateAdapter = true)
    data class OwnerInfo(
        @Json(name = "blog") val channelWithoutIdDto: ChannelWithoutIdDto,
        @Json(name = "stream") val stream: Stream,
    )
}
