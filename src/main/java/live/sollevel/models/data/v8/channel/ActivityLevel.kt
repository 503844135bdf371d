package live.sollevel.models.data.v8.channel

import T9.j_2
import T9.m_2

/**
 * level is non-null, so the adapter rejects an object that has no level key.
 */
@m_2(generateAdapter = true)
data class ActivityLevel(
    @j_2(name = "level") val level: Int
)
