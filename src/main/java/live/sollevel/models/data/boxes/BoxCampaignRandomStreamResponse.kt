package live.sollevel.models.data.boxes

import T9.j_2
import T9.m_2

import android.os.Parcel
import android.os.Parcelable

@m_2(generateAdapter = true)
data class BoxCampaignRandomStreamResponse(@j_2(name = "url") val url: String) : Parcelable {
    /**
     * Only url is written, so createFromParcel must read back exactly this one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(url)
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BoxCampaignRandomStreamResponse> {
        /**
         * If the parcel holds a null string here, the !! check throws.
         */
        override fun createFromParcel(parcel: Parcel) = BoxCampaignRandomStreamResponse(parcel.readString()!!)
        override fun newArray(size: Int): Array<BoxCampaignRandomStreamResponse?> = arrayOfNulls(size)
    }
}
