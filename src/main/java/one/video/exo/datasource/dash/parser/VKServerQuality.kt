/*
 * Wraps a single quality string as a media3 Metadata entry so it can ride inside a Metadata object
 * and be parcelled. writeToParcel and the nested creator write and read that one string in the
 * same order.
 */
package one.video.exo.datasource.dash.parser

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.common.Metadata

class VKServerQuality(
    val quality: String
) : Metadata.Entry {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(quality)
    }

    class VKServerQualityCreator : Parcelable.Creator<VKServerQuality> {
        override fun createFromParcel(source: Parcel): VKServerQuality {
            // A null string read back becomes empty, so quality is never null after unparcelling.
            return VKServerQuality(source.readString() ?: "")
        }

        override fun newArray(size: Int): Array<VKServerQuality?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: VKServerQualityCreator = VKServerQualityCreator()
    }

}
