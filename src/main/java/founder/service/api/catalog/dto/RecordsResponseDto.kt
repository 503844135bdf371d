/*
 * Wraps the list of `RecordDto` found under the JSON key "records". In the parcel, the list is
 * stored as its size followed by each record in list order, and the creator rebuilds it by reading
 * that many records back.
 */
package founder.service.api.catalog.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordsResponseDto(
    @Json(name = "records")
    val recordsDto: List<RecordDto>
) : Parcelable {
    /**
     * The size comes first so the creator knows how many records to read; an empty list writes
     * just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(recordsDto.size)
        recordsDto.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class RecordsResponseDtoCreator : Parcelable.Creator<RecordsResponseDto> {
        override fun createFromParcel(source: Parcel): RecordsResponseDto {
            // Reads exactly `length` records in order; the capacity is preset to avoid regrowth.
            val length = source.readInt()
            val arr = ArrayList<RecordDto>(length)
            repeat(length) {
                arr.add(RecordDto.CREATOR.createFromParcel(source))
            }
            return RecordsResponseDto(arr)
        }

        override fun newArray(size: Int): Array<RecordsResponseDto?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordsResponseDto> = RecordsResponseDtoCreator()
    }
}
