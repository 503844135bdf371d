/*
 * JSON response wrapper whose raid field holds a required nested RaidState object.
 */
package live.sollevel.chatapi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseRaid(
    val raid: RaidState,
)
