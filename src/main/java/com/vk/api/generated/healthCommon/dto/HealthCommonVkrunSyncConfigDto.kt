/*
 * Holds the top-level sync switch together with its required background settings, and passes them
 * through a Parcel. writeToParcel writes isEnabled as 1 or 0 and then appends the background
 * config's fields, so CREATOR reads the flag first and hands the same parcel to the nested
 * creator.
 */
package com.vk.api.generated.healthCommon.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HealthCommonVkrunSyncConfigDto(
    /** Включена ли синхронизация */
    @Json(name = "is_enabled")
    val isEnabled: Boolean,
    @Json(name = "background")
    val background: HealthCommonVkrunSyncBackgroundConfigDto
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isEnabled) 1 else 0)
        // background is non-null, so it is written with no presence flag.
        background.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HealthCommonVkrunSyncConfigDto> {
            // The order here must match writeToParcel: the Int flag first, then the background
            // fields.
            override fun createFromParcel(parcel: Parcel) = HealthCommonVkrunSyncConfigDto(parcel.readInt() != 0,
            HealthCommonVkrunSyncBackgroundConfigDto.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<HealthCommonVkrunSyncConfigDto?> = arrayOfNulls(size)
        }
    }
}
