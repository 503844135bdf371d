/*
 * Holds an optional Novelty read from the "novelty" JSON key and carries it through Android
 * Parcels. writeToParcel emits an int presence flag and then the Novelty's own data. ParcelCreator
 * reads the flag back first and only calls Novelty's creator when the flag is not 0.
 */
package live.sollevel.models.data.mainNews

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.domain.mainNews.Novelty

@JsonClass(generateAdapter = true)
data class MainNewsDto(
    @Json(name = "novelty") val novelty: Novelty?,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 marks null. The reader treats any other value as present, so both sides must keep
        // this order.
        if (novelty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            novelty.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MainNewsDto> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<MainNewsDto> {
        override fun newArray(size: Int): Array<MainNewsDto?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): MainNewsDto {
            return MainNewsDto(
                novelty = if (parcel.readInt() == 0) null else Novelty.CREATOR.createFromParcel(parcel),
            )
        }
    }
}
