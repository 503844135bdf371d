/*
 * Holds required RaidData; with no @Json name the property name "data" is the JSON key, and the
 * class is parcelable.
 */
package live.sollevel.models.domain.event

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.raid.RaidData

@JsonClass(generateAdapter = true)
@Parcelize
data class StreamRaidResponse(
    val data: RaidData,
) : Parcelable
