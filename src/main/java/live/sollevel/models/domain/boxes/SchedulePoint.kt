/*
 * Parcelable record of an id with startAt and stopAt values, whose JSON names match the property
 * names.
 */
package live.sollevel.models.domain.boxes

import com.squareup.moshi.Json

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SchedulePoint(
    @Json(name = "id")
    val id: Int,

    @Json(name = "startAt")
    val startAt: Long,

    @Json(name = "stopAt")
    val stopAt: Long
) : Parcelable
