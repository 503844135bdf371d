/*
 * Holds one block of text content with a required type and twelve optional fields, readable from
 * JSON and passable between Android components as a Parcelable. writeToParcel and
 * ParcelCreator.createFromParcel must handle the fields in exactly the same order. A Parcel is
 * read back by position, with no field names, so adding, removing or reordering a field in one
 * method without the other shifts every later read.
 */
package live.sollevel.models.data.textblock

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextBlockDto(
    @Json(name = "type") val type: String,
    @Json(name = "content") val content: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "modificator") val modificator: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "blogUrl") val blogUrl: String?,
    @Json(name = "displayName") val displayName: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "smallUrl") val smallUrl: String?,
    @Json(name = "mediumUrl") val mediumUrl: String?,
    @Json(name = "isAnimated") val isAnimated: Boolean?,
    @Json(name = "largeUrl") val largeUrl: String?,
    @Json(name = "garviVo") val garviVo: Int?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString also accepts null, so the optional strings need no presence flag.
        out.writeString(type)
        out.writeString(content)
        out.writeString(url)
        out.writeString(modificator)
        out.writeString(id)
        out.writeString(blogUrl)
        out.writeString(displayName)
        out.writeString(name)
        out.writeString(smallUrl)
        out.writeString(mediumUrl)
        // A nullable Boolean or Int gets a presence flag first. null writes 0; true writes 1,1;
        // false writes 1,0; a garviVo of 5 writes 1,5.
        if (isAnimated == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAnimated) 1 else 0)
        }
        out.writeString(largeUrl)
        if (garviVo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(garviVo)
        }
    }

    class ParcelCreator : Parcelable.Creator<TextBlockDto> {
        /**
         * Reads the fields back in write order. The nullable Boolean and Int each consume a flag
         * int first, and a second int only when the flag is nonzero, so the sequence 1,0 yields
         * isAnimated false.
         */
        override fun createFromParcel(parcel: Parcel): TextBlockDto {
            return TextBlockDto(
                type = parcel.readString()!!,
                content = parcel.readString(),
                url = parcel.readString(),
                modificator = parcel.readString(),
                id = parcel.readString(),
                blogUrl = parcel.readString(),
                displayName = parcel.readString(),
                name = parcel.readString(),
                smallUrl = parcel.readString(),
                mediumUrl = parcel.readString(),
                isAnimated = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                largeUrl = parcel.readString(),
                garviVo = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TextBlockDto?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TextBlockDto> = ParcelCreator()
    }
}
