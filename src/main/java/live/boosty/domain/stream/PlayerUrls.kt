/*
 * Holds one playback address together with its stream kind, read from JSON through Moshi and
 * carried between Android components as a Parcelable. The parcel stores the url first and then the
 * enum constant's name, and the parcel constructor reads them back in that same order.
 */
package live.boosty.domain.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerUrls(
    val url: String,
    val type: PlayerUrlsType,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        PlayerUrlsType.valueOf(parcel.readString()!!),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlayerUrls> {
        override fun createFromParcel(parcel: Parcel): PlayerUrls {
            return PlayerUrls(parcel)
        }

        override fun newArray(size: Int): Array<PlayerUrls?> {
            return arrayOfNulls(size)
        }
    }
}
