/*
 * Carries a chat's ban and message counters, read from JSON through its adapter and passed between
 * Android components as a Parcelable.
 */
package live.boosty.data.stream.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatDto(
    @Json(name = "permanentBansCount") val permanentBansCount: Int,
    @Json(name = "temporaryBansCount") val temporaryBansCount: Int,
    @Json(name = "messagesCount") val messagesCount: Int,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so the two must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(permanentBansCount)
        out.writeInt(temporaryBansCount)
        out.writeInt(messagesCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatDto> {
            override fun createFromParcel(parcel: Parcel) =
                StatDto(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                )

            override fun newArray(size: Int) = arrayOfNulls<StatDto>(size)
        }
    }
}
