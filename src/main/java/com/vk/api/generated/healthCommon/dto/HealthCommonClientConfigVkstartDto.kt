/*
 * Wraps a HealthCommonVkstartSyncConfigDto taken from the JSON key sync and passes it through a
 * Parcel. The parcel layout is only the nested config's own, so writeToParcel and CREATOR delegate
 * to it in matching order.
 */
package com.vk.api.generated.healthCommon.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HealthCommonClientConfigVkstartDto(
    /** Конфиг синхронизации */
    @Json(name = "sync")
    val sync: HealthCommonVkstartSyncConfigDto
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        sync.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HealthCommonClientConfigVkstartDto> {
            // Reading must consume exactly what the nested writeToParcel wrote, since no other
            // fields surround it.
            override fun createFromParcel(parcel: Parcel) = HealthCommonClientConfigVkstartDto(HealthCommonVkstartSyncConfigDto.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<HealthCommonClientConfigVkstartDto?> = arrayOfNulls(size)
        }
    }
}
