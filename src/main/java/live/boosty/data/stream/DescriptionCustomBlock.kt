/*
 * Makes a stream description block (id, title, description text and three optional image fields) a
 * Parcelable, so it can be passed between Android components. It is also marked for Moshi's
 * generated JSON adapter. writeToParcel and CREATOR.createFromParcel must handle the six strings
 * in the same order.
 */
package live.boosty.data.stream

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescriptionCustomBlock(
    val id: String,
    val imageId: String?,
    val imageSourceUrl: String?,
    val description: String,
    val imageLinkUrl: String?,
    val title: String
) : Parcelable {
    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in that order.
     * Reordering either side shifts every value into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(imageId)
            writeString(imageSourceUrl)
            writeString(description)
            writeString(imageLinkUrl)
            writeString(title)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DescriptionCustomBlock> {
        override fun createFromParcel(parcel: Parcel): DescriptionCustomBlock {
            // id, description and title are non-null, so a null read for any of them throws
            // NullPointerException through the !! operator.
            return DescriptionCustomBlock(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DescriptionCustomBlock?> {
            return arrayOfNulls(size)
        }
    }
}
