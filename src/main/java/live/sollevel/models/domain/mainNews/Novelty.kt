/*
 * Holds one news item that Moshi maps from JSON by the names in its annotations, and that can be
 * passed through an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * seven fields in the same order, because a Parcel stores values by position, not by name.
 */
package live.sollevel.models.domain.mainNews

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param id id новости.
 * @param description описание новости.
 * @param title заголовок новости.
 * @param imageUrl url картинки.
 * @param isImportant важность новости.
 * @param publicationDate дата публикации.
 * @param releaseDate дата релиза.
 */
@JsonClass(generateAdapter = true)
data class Novelty(
    @Json(name = "id") val id: Long,
    @Json(name = "description") val description: String,
    @Json(name = "title") val title: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "isImportant") val isImportant: Boolean,
    @Json(name = "publicationDate") val publicationDate: Long,
    @Json(name = "releaseDate") val releaseDate: Long,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(description)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        // The Boolean is stored as an Int, 1 for true and 0 for false. The reader turns any
        // non-zero Int back into true.
        parcel.writeInt(if (isImportant) 1 else 0)
        parcel.writeLong(publicationDate)
        parcel.writeLong(releaseDate)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Novelty> {
            override fun createFromParcel(parcel: Parcel) = Novelty(
                id = parcel.readLong(),
                description = parcel.readString()!!,
                title = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                isImportant = parcel.readInt() != 0,
                publicationDate = parcel.readLong(),
                releaseDate = parcel.readLong(),
            )

            override fun newArray(size: Int) = arrayOfNulls<Novelty>(size)
        }
    }
}
