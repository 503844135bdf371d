/*
 * Holds a timeline preview as six integer counts and sizes, one link and a list of links, all read
 * from JSON. It is copied through a Parcel field by field.
 */
package live.sollevel.models.data.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimelinePreviewDto(
    @Json(name = "countPerRow") val countPerRow: Int,
    @Json(name = "frequency") val frequency: Int,
    @Json(name = "countPerImage") val countPerImage: Int,
    @Json(name = "frameHeight") val frameHeight: Int,
    @Json(name = "frameWidth") val frameWidth: Int,
    @Json(name = "countTotal") val countTotal: Int,
    @Json(name = "link") val link: String,
    @Json(name = "links") val links: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This order of writes is the parcel format. createFromParcel reads six ints, then the string,
     * then the list in the same order, so both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countPerRow)
        parcel.writeInt(frequency)
        parcel.writeInt(countPerImage)
        parcel.writeInt(frameHeight)
        parcel.writeInt(frameWidth)
        parcel.writeInt(countTotal)
        parcel.writeString(link)
        parcel.writeStringList(links)
    }

    companion object CREATOR : Parcelable.Creator<TimelinePreviewDto> {
        /**
         * The !! throws if the parcel holds null in the string or list slot. writeToParcel writes
         * only the non-null properties, so a parcel it produced reads back fully.
         */
        override fun createFromParcel(parcel: Parcel): TimelinePreviewDto = TimelinePreviewDto(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int): Array<TimelinePreviewDto?> = arrayOfNulls(size)
    }
}
