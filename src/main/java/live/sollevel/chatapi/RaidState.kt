/*
 * JSON model of a raid state with one required boolean field, userState.
 */
package live.sollevel.chatapi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RaidState(
    val userState: Boolean,
)
