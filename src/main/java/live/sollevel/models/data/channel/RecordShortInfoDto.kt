/*
 * Carries one record id, mapped to the JSON key "id" and sent through a Parcel as a single string.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class RecordShortInfoDto(
    @Json(name = "id")
    val id: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RecordShortInfoDto> =
            object : Parcelable.Creator<RecordShortInfoDto> {
                // The !! throws if the parcel holds a null string here; writeToParcel never writes
                // null, because id is non-null.
                override fun createFromParcel(source: Parcel): RecordShortInfoDto =
                    RecordShortInfoDto(source.readString()!!)

                override fun newArray(size: Int): Array<RecordShortInfoDto?> =
                    arrayOfNulls(size)
            }
    }
}
