package live.sollevel.models.domain.boxes

import T9.j_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Nothing here keeps startAt before stopAt, and both are Long.
 */
@Parcelize
data class SchedulePoint(
    @j_2(name = "id")
    val id: Int,

    @j_2(name = "startAt")
    val startAt: Long,

    @j_2(name = "stopAt")
    val stopAt: Long
) : Parcelable
