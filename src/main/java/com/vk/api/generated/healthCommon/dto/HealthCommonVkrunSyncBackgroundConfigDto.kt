/*
 * Holds a background sync switch and an optional list of schedule strings, and passes them through
 * a Parcel. isEnabled is written as an Int, 1 or 0, followed by the list, and CREATOR reads them
 * back in that same order.
 */
package com.vk.api.generated.healthCommon.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HealthCommonVkrunSyncBackgroundConfigDto(
    /** Включена ли синхронизация в фоне */
    @Json(name = "is_enabled")
    val isEnabled: Boolean,
    @Json(name = "schedule")
    val schedule: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isEnabled) 1 else 0)
        // writeStringList records a null list itself, so no presence flag is written before it.
        dest.writeStringList(schedule)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HealthCommonVkrunSyncBackgroundConfigDto> {
            // Any nonzero Int reads as true, and a list that was written as null comes back as
            // null.
            override fun createFromParcel(parcel: Parcel) = HealthCommonVkrunSyncBackgroundConfigDto(parcel.readInt() != 0,
            parcel.createStringArrayList()
            )
            override fun newArray(size: Int): Array<HealthCommonVkrunSyncBackgroundConfigDto?> = arrayOfNulls(size)
        }
    }
}
