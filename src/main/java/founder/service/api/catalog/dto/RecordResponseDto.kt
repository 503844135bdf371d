/*
 * Wraps a single `RecordDto` found under the JSON key "record". Its parcel form is exactly the
 * inner record's layout, with no marker or length.
 */
package founder.service.api.catalog.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordResponseDto(
    @Json(name = "record")
    val recordDto: RecordDto
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        recordDto.writeToParcel(dest, flags)
    }

    class RecordResponseDtoCreator : Parcelable.Creator<RecordResponseDto> {
        override fun createFromParcel(source: Parcel): RecordResponseDto {
            // No presence marker is read, matching `writeToParcel`, which writes the record
            // directly.
            return RecordResponseDto(RecordDto.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<RecordResponseDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordResponseDto> = RecordResponseDtoCreator()
    }
}
