/*
 * Holds the single url string read from JSON and carries it between Android components by writing
 * it to a Parcel as one string.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class BoxCampaignRandomStreamResponse(@Json(name = "url") val url: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(url)
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BoxCampaignRandomStreamResponse> {
        /**
         * The !! throws if the parcel holds a null string here, which writeToParcel does not
         * produce because url is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = BoxCampaignRandomStreamResponse(parcel.readString()!!)
        override fun newArray(size: Int): Array<BoxCampaignRandomStreamResponse?> = arrayOfNulls(size)
    }
}
