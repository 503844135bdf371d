package live.sollevel.models.data.v8.actor

import T9.j_2
import T9.m_2

import dn.w_2

import live.sollevel.models.data.v8.channel.ChannelDto

@m_2(generateAdapter = true)
data class ActorResponse(
        @j_2(name = "data") val data: Data,
        @j_2(name = "refs") val refs: Refs,
) {

    @m_2(generateAdapter = true)
    data class Data(
            @j_2(name = "actor") val actor: ActorDataDto
    )

    /**
     * When channels is absent, the w_2.a default applies. An explicit JSON null stays null,
     * because the type is nullable.
     */
    @m_2(generateAdapter = true)
    data class Refs(
            @j_2(name = "channels") val channels: Map<String, ChannelDto>? = w_2.a
    )
}
