/*
 * Wraps a RaidState under the required JSON key raid, as in {"raid": {"userState": true}}.
 */
package live.sollevel.chatapi.raid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRaid(
    val raid: RaidState
)
