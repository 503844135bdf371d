/*
 * Holds a required sync config and an optional liveActivitySec read by Moshi, and copies them
 * through an Android Parcel. writeToParcel first appends the nested sync config's fields and then
 * the optional Int, so CREATOR must read the same fields in the same order.
 */
package com.vk.api.generated.healthCommon.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HealthCommonClientConfigVkrunDto(
    /** Конфиг синхронизации */
    @Json(name = "sync")
    val sync: HealthCommonVkrunSyncConfigDto,
    @Json(name = "live_activity_sec")
    val liveActivitySec: Int? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        sync.writeToParcel(dest, flags)
        // A presence flag precedes the optional value
        if (liveActivitySec == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(liveActivitySec)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HealthCommonClientConfigVkrunDto> {
            // The nested sync config is read first, then the presence flag; a flag of 0 yields
            // null, so 1 then 30 gives liveActivitySec = 30.
            override fun createFromParcel(parcel: Parcel) = HealthCommonClientConfigVkrunDto(HealthCommonVkrunSyncConfigDto.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) parcel.readInt() else null
            )
            override fun newArray(size: Int): Array<HealthCommonClientConfigVkrunDto?> = arrayOfNulls(size)
        }
    }
}
