package live.sollevel.models.data.v8.actor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


import live.sollevel.models.data.v8.channel.ChannelDto

@JsonClass(generateAdapter = true)
data class ActorResponse(
        @Json(name = "data") val data: Data,
        @Json(name = "refs") val refs: Refs,
) {

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "actor") val actor: ActorDataDto
    )

    /**
     * When channels is absent, the emptyMap() default applies. An explicit JSON null stays null,
     * because the type is nullable.
     */
    @JsonClass(generateAdapter = true)
    data class Refs(
            @Json(name = "channels") val channels: Map<String, ChannelDto>? = emptyMap()
    )
}
