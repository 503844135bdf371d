/*
 * Wraps a required list of pending bonuses under the bonuses key.
 */
package live.sollevel.models.data.records

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingBonuses(
    val bonuses: List<PendingBonus>
)
