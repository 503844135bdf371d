/*
 * Holds a reason type string and an optional Bonus, and can be parsed from JSON and parcelled.
 */
package live.sollevel.models.domain.event

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.records.Bonus

@JsonClass(generateAdapter = true)
@Parcelize
data class Reason(
    val type: String,
    val bonus: Bonus?
) : Parcelable
