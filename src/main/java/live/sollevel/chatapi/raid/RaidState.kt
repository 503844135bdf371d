/*
 * Holds a single boolean flag, read and written as the JSON object {"userState": true|false}.
 */
package live.sollevel.chatapi.raid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RaidState(
    val userState: Boolean
)
