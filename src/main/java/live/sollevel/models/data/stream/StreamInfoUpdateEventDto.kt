/*
 * Carries a stream info update: a title, its text blocks, an optional category and daNick. It is
 * decoded from JSON by Moshi and passed between Android components as a Parcelable. writeToParcel
 * and createFromParcel must agree byte for byte: title, then a block count followed by each
 * TextBlockDto, then a 0/1 category flag with an optional Category, then daNick. Changing the
 * order or encoding on one side without the other corrupts every later read.
 */
package live.sollevel.models.data.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.textblock.TextBlockDto
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class StreamInfoUpdateEventDto(
    @Json(name = "title")
    val title: String,
    @Json(name = "titleData")
    val titleData: List<TextBlockDto>,
    @Json(name = "category")
    val category: Category?,
    @Json(name = "daNick")
    val daNick: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // The count goes first so the reader knows how many blocks follow; two blocks write 2,
        // then two TextBlockDto payloads.
        out.writeInt(titleData.size)
        val _this = titleData.iterator()
        while (_this.hasNext()) {
            val element = _this.next()
            element.writeToParcel(out, flags)
        }
        // Flag 0 tells the reader that no Category payload follows; 1 means one does.
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            category.writeToParcel(out, flags)
        }
        out.writeString(daNick)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StreamInfoUpdateEventDto> {
            override fun newArray(size: Int): Array<StreamInfoUpdateEventDto?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): StreamInfoUpdateEventDto {
                // The !! on both readString calls relies on writeToParcel having written title and
                // daNick as non-null strings.
                return StreamInfoUpdateEventDto(
                    parcel.readString()!!,
                    ArrayList<TextBlockDto>().apply {
                        // Reads exactly as many blocks as the count written, and each CREATOR call
                        // must consume precisely what TextBlockDto.writeToParcel produced.
                        repeat(parcel.readInt()) {
                            add(TextBlockDto.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() != 0) {
                        // Obtains Category's creator through kotlinx.parcelize and reads it only
                        // when the flag was nonzero.
                        parcelableCreator<Category>().createFromParcel(parcel)
                    } else {
                        null
                    },
                    parcel.readString()!!
                )
            }
        }
    }
}
