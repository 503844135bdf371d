package live.sollevel.models.data.v8.channel

import T9.j_2
import T9.m_2

/**
 * subscribers is required, so an object without it fails to parse.
 */
@m_2(generateAdapter = true)
data class CountersDto(
    @j_2(name = "subscribers") val subscribers: Int
)
