/*
 * Declares Retrofit endpoints for smile sets and single smiles, each a suspend call returning a
 * Result around a Response wrapper, plus the Moshi-mapped data classes those responses carry.
 * Smiles, BriveRa and OwnerInfo implement Parcelable by hand. In each, writeToParcel fixes a field
 * order that its creator reads back in the same order, so the two must change together. Enum
 * fields travel as their Kotlin constant names, and each nullable nested object in BriveRa is
 * preceded by a 0 or 1 flag.
 */
package live.sollevel.chatapi.smile

import android.os.Parcel
import android.os.Parcelable
import com.dravotra.netutils.ServiceError
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.blog.blogStream.Blog
import live.sollevel.models.data.stream.Stream
import live.sollevel.models.domain.smile.Smile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import result.Result
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit paths are relative to the base URL. Only getBriveRa carries a typed error body.
 */
interface SmileStream {

    /**
     * blogUrl fills the {blog_url} segment, which Retrofit URL-encodes by default.
     */
    @GET("blog/{blog_url}/smile/user_set/")
    suspend fun getBlogUserSets(@Path("blog_url") blogUrl: String): Result<Response<Sets>, Unit>

    /**
     * Unlike the blog call, this response holds one Set rather than a Sets list.
     */
    @GET("smile/user_set/popular/")
    suspend fun getPopularSets(): Result<Response<Set>, Unit>

    @GET("smile/{smile_id}")
    suspend fun getBriveRa(@Path("smile_id") smileId: String): Result<Response<BriveRa>, ServiceError<String>>

    @JsonClass(generateAdapter = true)
    data class Sets(
        @Json(name = "sets") val sets: List<Smiles>,
    )

    @JsonClass(generateAdapter = true)
    data class Smiles(
        @Json(name = "type") val type: SmilesType,
        @Json(name = "blog") val blog: live.sollevel.models.data.blog.Blog?,
        @Json(name = "smiles") val smiles: List<Smile>,
    ) : Parcelable {
        // No adapter is generated for this enum; Moshi's standard enum adapter honours these Json
        // names, so for example other_blogs maps to OTHER_BLOG.
        @JsonClass(generateAdapter = false)
        enum class SmilesType {
            @Json(name = "user_popular") USER_POPULAR,
            @Json(name = "current_blog") CURRENT_BLOG,
            @Json(name = "self_blog") SELF_BLOG,
            @Json(name = "other_blogs") OTHER_BLOG,
            @Json(name = "global") GLOBAL,
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                // The Kotlin name, not the JSON name, is written because the creator restores it
                // with valueOf; renaming a constant breaks reading parcels written before the
                // rename.
                writeString(type.name)
                writeParcelable(blog, flags)
                // The count comes first so the creator knows how many entries to read; an empty
                // list writes just 0.
                writeInt(smiles.size)
                smiles.forEach { writeParcelable(it, flags) }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Smiles> = SmilesCreator()
        }

        class SmilesCreator : Parcelable.Creator<Smiles> {
            override fun createFromParcel(parcel: Parcel): Smiles {
                // Throws if the type string is null or is not a constant name.
                return Smiles(
                    type = SmilesType.valueOf(parcel.readString()!!),
                    blog = parcel.readParcelable(Smiles::class.java.classLoader),
                    smiles = parcel.readInt().let { size ->
                        // Entries are taken as read, without dropping nulls
                        val smiles = ArrayList<Smile?>(size)
                        // Each entry is read with readParcelable, mirroring the writeParcelable
                        // calls in writeToParcel.
                        repeat(size) {
                            smiles.add(parcel.readParcelable(Smiles::class.java.classLoader))
                        }
                        @Suppress("UNCHECKED_CAST")
                        smiles as List<Smile>
                    },
                )
            }

            override fun newArray(size: Int): Array<Smiles?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Set(
        @Json(name = "set") val set: Smiles,
    )

    @JsonClass(generateAdapter = true)
    data class BriveRa(
        @Json(name = "smile") val smile: Smile,
        @Json(name = "type") val smileType: Smile.SmileAccess.SmileAccessType,
        @Json(name = "ownerInfo") val ownerInfo: OwnerInfo?,
        @Json(name = "set") val set: Smiles?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeParcelable(smile, flags)
                writeString(smileType.name)
                // Flag 0 marks null, and 1 means the object's own fields follow directly. No class
                // name is written, unlike writeParcelable, so the creator must call
                // OwnerInfo.CREATOR itself.
                if (ownerInfo == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    ownerInfo.writeToParcel(out, flags)
                }
                if (set == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    set.writeToParcel(out, flags)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BriveRa> = BriveRaCreator()
        }

        class BriveRaCreator : Parcelable.Creator<BriveRa> {
            override fun createFromParcel(parcel: Parcel): BriveRa {
                with(parcel) {
                    // Reads in the same order as writeToParcel: smile, type name, then the two
                    // flagged optionals. Each flag is consumed before the object's fields, and a
                    // null smile throws.
                    return BriveRa(
                        smile = parcel.readParcelable(BriveRa::class.java.classLoader)!!,
                        smileType = Smile.SmileAccess.SmileAccessType.valueOf(readString()!!),
                        ownerInfo = if (readInt() == 0) null else OwnerInfo.CREATOR.createFromParcel(parcel),
                        set = if (readInt() == 0) null else Smiles.CREATOR.createFromParcel(parcel),
                    )
                }
            }

            override fun newArray(size: Int): Array<BriveRa?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class OwnerInfo(
        @Json(name = "blog") val blog: Blog,
        @Json(name = "stream") val stream: Stream,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                // blog is written before stream; the creator reads them in this order and throws
                // if either comes back null.
                writeParcelable(blog, flags)
                writeParcelable(stream, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OwnerInfo> = OwnerInfoCreator()
        }

        class OwnerInfoCreator : Parcelable.Creator<OwnerInfo> {
            override fun createFromParcel(parcel: Parcel): OwnerInfo {
                with(parcel) {
                    return OwnerInfo(
                        blog = parcel.readParcelable(OwnerInfo::class.java.classLoader)!!,
                        stream = parcel.readParcelable(OwnerInfo::class.java.classLoader)!!,
                    )
                }
            }

            override fun newArray(size: Int): Array<OwnerInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
