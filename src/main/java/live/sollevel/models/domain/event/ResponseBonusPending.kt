/*
 * Wraps a required PendingBonus under the data key, and can be parsed from JSON and parcelled.
 */
package live.sollevel.models.domain.event

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.records.PendingBonus

@JsonClass(generateAdapter = true)
@Parcelize
data class ResponseBonusPending(
    val data: PendingBonus,
) : Parcelable
