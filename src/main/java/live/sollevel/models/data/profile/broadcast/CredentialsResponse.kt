/*
 * Carries the stream key and stream server strings from JSON and across Android Parcels, writing
 * and reading them as two consecutive strings.
 */
package live.sollevel.models.data.profile.broadcast

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CredentialsResponse(
    @Json(name = "streamKey") val streamKey: String,
    @Json(name = "streamServer") val streamServer: String
) : Parcelable {

    /**
     * The read order must match writeToParcel: both values are plain strings, so swapping the
     * reads would silently exchange key and server instead of failing.
     */
    private constructor(parcel: Parcel) : this(
        streamKey = parcel.readString()!!,
        streamServer = parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(streamKey)
        dest.writeString(streamServer)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CredentialsResponse> {
            override fun createFromParcel(parcel: Parcel) = CredentialsResponse(parcel)

            override fun newArray(size: Int) = arrayOfNulls<CredentialsResponse>(size)
        }
    }
}
