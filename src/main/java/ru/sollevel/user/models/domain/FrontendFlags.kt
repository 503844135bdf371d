/*
 * Carries three client-side boolean flags that are read from JSON and passed between Android
 * components in a Parcel. The Parcel order is fixed: canViewAdultContent, then
 * isVKLinkPopupShowed, then hideAdditionalVotePaidWarning, and the Parcel constructor must read
 * ints in exactly the order writeToParcel writes them.
 */
package ru.sollevel.user.models.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class FrontendFlags(
    @Json(name = "canViewAdultContent") val canViewAdultContent: Boolean = false,
    @Json(name = "isVKLinkPopupShowed") val isVKLinkPopupShowed: Boolean? = null,
    @Json(name = "hideAdditionalVotePaidWarning") val hideAdditionalVotePaidWarning: Boolean = false,
) : Parcelable {
    /**
     * Reads one int for the nullable flag when its marker is 0 and two ints otherwise; for
     * example, marker 0 gives null, and the ints 1 then 0 give false.
     */
    constructor(parcel: Parcel) : this(
        canViewAdultContent = parcel.readInt() != 0,
        isVKLinkPopupShowed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        hideAdditionalVotePaidWarning = parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints, 1 for true and 0 for false, and any non-zero int reads back as
        // true.
        parcel.writeInt(if (canViewAdultContent) 1 else 0)
        // A presence marker precedes the nullable value.
        if (isVKLinkPopupShowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVKLinkPopupShowed) 1 else 0)
        }
        parcel.writeInt(if (hideAdditionalVotePaidWarning) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FrontendFlags?> {
        override fun createFromParcel(parcel: Parcel): FrontendFlags {
            return FrontendFlags(parcel)
        }

        override fun newArray(size: Int): Array<FrontendFlags?> {
            return arrayOfNulls(size)
        }
    }
}
