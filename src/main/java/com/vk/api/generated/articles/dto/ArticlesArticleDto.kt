/*
 * Holds one article as received from JSON, with Moshi mapping each snake_case key through its
 * @Json name, and lets it travel between Android components as a Parcelable. writeToParcel
 * flattens the fields in declaration order, and the CREATOR's createFromParcel reads them back in
 * that same order. Together the two methods form one positional format with no field names or
 * version tag. Nested DTOs write themselves inline after a presence marker and are rebuilt through
 * their own CREATORs. Any field added, removed or reordered must change both methods together, or
 * every later field is read from the wrong position.
 */
package com.vk.api.generated.articles.dto

import parcelbool.BooleanParcelWriter
import parcelint.IntParcelWriter
import android.os.Parcel
import android.os.Parcelable
import com.vk.api.generated.marusia.dto.MarusiaTtsDto
import com.vk.api.generated.photos.dto.PhotosPhotoDto
import com.vk.dto.common.id.UserId
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON simply stays
 * null; as a data class, equals, hashCode and copy cover all of them.
 */
data class ArticlesArticleDto(
    @Json(name = "access_key")
    val accessKey: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "is_favorite")
    val isFavorite: Boolean? = null,

    @Json(name = "owner_id")
    val ownerId: UserId? = null,

    @Json(name = "owner_name")
    val ownerName: String? = null,

    @Json(name = "owner_photo")
    val ownerPhoto: String? = null,

    @Json(name = "photo")
    val photo: PhotosPhotoDto? = null,

    @Json(name = "published_date")
    val publishedDate: Int? = null,

    @Json(name = "state")
    val state: ArticlesArticleStateDto? = null,

    @Json(name = "donut")
    val donut: ArticlesArticleDonutDto? = null,

    @Json(name = "subtitle")
    val subtitle: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "url")
    val url: String? = null,

    @Json(name = "view_url")
    val viewUrl: String? = null,

    @Json(name = "views")
    val views: Int? = null,

    @Json(name = "shares")
    val shares: Int? = null,

    @Json(name = "markdown")
    val markdown: String? = null,

    @Json(name = "can_report")
    val canReport: Boolean? = null,

    @Json(name = "no_footer")
    val noFooter: Boolean? = null,

    @Json(name = "marusya_tts")
    val marusyaTts: MarusiaTtsDto? = null,

    @Json(name = "donut_level_id")
    val donutLevelId: Int? = null,

    @Json(name = "wc")
    val wc: Int? = null,

    @Json(name = "time_to_read")
    val timeToRead: Int? = null,

    @Json(name = "lead_description")
    val leadDescription: String? = null,

    @Json(name = "can_edit")
    val canEdit: Boolean? = null,
) : Parcelable
{
    // Returns 0 because no field carries a file descriptor, the only special content this flag
    // signals.
    override fun describeContents(): Int = 0

    // Nullable values are written with a leading 0/1 presence marker
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings go through writeString, which records null itself, so they need no marker of
        // their own; readString in createFromParcel returns that null.
        dest.writeString(accessKey)
        // Example: id = 42 is read back as a nonzero marker followed by 42. id = null writes only
        // 0, and the reader takes that 0 as null without consuming a value int, which keeps the
        // next field aligned.
        if (id == null) {
            dest.writeInt(0)
        } else {
            IntParcelWriter.write(dest, id)
        }
        // The reader decodes booleans as readInt() != 0, so any nonzero value after the marker
        // becomes true.
        if (isFavorite == null) {
            dest.writeInt(0)
        } else {
            BooleanParcelWriter.write(dest, isFavorite)
        }
        // The owner id is written as a full Parcelable, and the reader restores it with this
        // class's class loader.
        dest.writeParcelable(ownerId, flags)
        dest.writeString(ownerName)
        dest.writeString(ownerPhoto)
        if (photo == null) {
            dest.writeInt(0)
        } else {
            // Here the marker is written explicitly, and then the photo appends its own fields
            // directly rather than through writeParcelable, so PhotosPhotoDto.CREATOR must read
            // exactly what that method writes.
            dest.writeInt(1)
            photo.writeToParcel(dest, flags)
        }
        if (publishedDate == null) {
            dest.writeInt(0)
        } else {
            IntParcelWriter.write(dest, publishedDate)
        }
        if (state == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            state.writeToParcel(dest, flags)
        }
        if (donut == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            donut.writeToParcel(dest, flags)
        }
        dest.writeString(subtitle)
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(viewUrl)
        if (views == null) {
            dest.writeInt(0)
        } else {
            IntParcelWriter.write(dest, views)
        }
        if (shares == null) {
            dest.writeInt(0)
        } else {
            IntParcelWriter.write(dest, shares)
        }
        dest.writeString(markdown)
        if (canReport == null) {
            dest.writeInt(0)
        } else {
            BooleanParcelWriter.write(dest, canReport)
        }
        if (noFooter == null) {
            dest.writeInt(0)
        } else {
            BooleanParcelWriter.write(dest, noFooter)
        }
        if (marusyaTts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            marusyaTts.writeToParcel(dest, flags)
        }
        if (donutLevelId == null) {
            dest.writeInt(0)
        } else {
            IntParcelWriter.write(dest, donutLevelId)
        }
        if (wc == null) {
            dest.writeInt(0)
        } else {
            IntParcelWriter.write(dest, wc)
        }
        if (timeToRead == null) {
            dest.writeInt(0)
        } else {
            IntParcelWriter.write(dest, timeToRead)
        }
        dest.writeString(leadDescription)
        // canEdit is the last field, so returning after the null marker skips nothing; the write
        // ends here either way.
        if (canEdit == null) {
            dest.writeInt(0)
            return
        }
        BooleanParcelWriter.write(dest, canEdit)
    }

    companion object {
        @JvmField

        val CREATOR: Parcelable.Creator<ArticlesArticleDto> = object : Parcelable.Creator<ArticlesArticleDto> {
            // Reads the fields strictly in writeToParcel's order, and each nullable int, boolean
            // or nested DTO first consumes its marker int. Kotlin evaluates named arguments in the
            // order they are written, which keeps these reads in sequence.
            override fun createFromParcel(parcel: Parcel): ArticlesArticleDto = ArticlesArticleDto(
                accessKey = parcel.readString(),
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                isFavorite = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                ownerId = parcel.readParcelable(ArticlesArticleDto::class.java.classLoader),
                ownerName = parcel.readString(),
                ownerPhoto = parcel.readString(),
                photo = if (parcel.readInt() == 0) null else PhotosPhotoDto.CREATOR.createFromParcel(parcel),
                publishedDate = if (parcel.readInt() == 0) null else parcel.readInt(),
                state = if (parcel.readInt() == 0) null else ArticlesArticleStateDto.CREATOR.createFromParcel(parcel),
                donut = if (parcel.readInt() == 0) null else ArticlesArticleDonutDto.CREATOR.createFromParcel(parcel),
                subtitle = parcel.readString(),
                title = parcel.readString(),
                url = parcel.readString(),
                viewUrl = parcel.readString(),
                views = if (parcel.readInt() == 0) null else parcel.readInt(),
                shares = if (parcel.readInt() == 0) null else parcel.readInt(),
                markdown = parcel.readString(),
                canReport = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                noFooter = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                marusyaTts = if (parcel.readInt() == 0) null else MarusiaTtsDto.CREATOR.createFromParcel(parcel),
                donutLevelId = if (parcel.readInt() == 0) null else parcel.readInt(),
                wc = if (parcel.readInt() == 0) null else parcel.readInt(),
                timeToRead = if (parcel.readInt() == 0) null else parcel.readInt(),
                leadDescription = parcel.readString(),
                canEdit = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

            // Supplies an array of the requested size for Parcel's typed array reads; every slot
            // starts as null.
            override fun newArray(size: Int): Array<ArticlesArticleDto?> = arrayOfNulls(size)
        }
    }
}
