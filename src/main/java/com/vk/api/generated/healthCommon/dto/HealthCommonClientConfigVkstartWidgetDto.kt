/*
 * Wraps a HealthCommonVkstartWidgetSyncConfigDto taken from the JSON key sync and passes it
 * through a Parcel. No fields of its own are written, so writeToParcel and CREATOR both delegate
 * to the nested config in matching order.
 */
package com.vk.api.generated.healthCommon.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HealthCommonClientConfigVkstartWidgetDto(
    /** Конфиг синхронизации */
    @Json(name = "sync")
    val sync: HealthCommonVkstartWidgetSyncConfigDto
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        sync.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HealthCommonClientConfigVkstartWidgetDto> {
            // The nested creator must read exactly the bytes that the nested writeToParcel
            // produced.
            override fun createFromParcel(parcel: Parcel) = HealthCommonClientConfigVkstartWidgetDto(HealthCommonVkstartWidgetSyncConfigDto.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<HealthCommonClientConfigVkstartWidgetDto?> = arrayOfNulls(size)
        }
    }
}
