/*
 * Holds four nullable ban fields read from JSON and carries them across Android Parcels.
 * writeToParcel writes each field as a presence flag followed by its value. ParcelCreator reads
 * them back in the same order, so the two must always change together.
 */
package founder.service.api.catalog.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BanInfoDto(
        @Json(name = "isPermanent") val isPermanent: Boolean?,
        @Json(name = "isTemporary") val isTemporary: Boolean?,
        @Json(name = "isByStream") val isByStream: Boolean?,
        @Json(name = "remainingTime") val remainingTime: Long?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written as an int flag (0 for null, 1 for present), followed by the value only
     * when the field is present. Booleans are stored as 1 or 0. For example, isPermanent = false
     * writes 1 then 0, and a null isPermanent writes just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (isPermanent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPermanent!!) 1 else 0)
        }
        if (isTemporary == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isTemporary!!) 1 else 0)
        }
        if (isByStream == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isByStream!!) 1 else 0)
        }
        if (remainingTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(remainingTime!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BanInfoDto> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<BanInfoDto> {
        override fun createFromParcel(`in`: Parcel): BanInfoDto {
            // Kotlin evaluates arguments left to right, so each pair of reads consumes the flag
            // first and then, only if the flag is nonzero, the value. This matches the write order
            // exactly.
            return BanInfoDto(
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else `in`.readLong()
                )
        }

        override fun newArray(size: Int): Array<BanInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}
