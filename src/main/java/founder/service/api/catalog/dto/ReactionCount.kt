/*
 * Holds one reaction type, its count and whether the current user reacted. It maps to JSON through
 * Moshi and travels between Android components as a Parcelable. reacted defaults to false when it
 * is not supplied.
 */
package founder.service.api.catalog.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactionCount(
    @JvmField
    @Json(name = "type") val type: Reaction,
    @JvmField
    @Json(name = "count") val count: Int,
    val reacted: Boolean = false,
) : Parcelable {
    @JsonClass(generateAdapter = false)
    enum class Reaction(val key: String) {
        @Json(name = "like") LIKE("like"),
        @Json(name = "dislike") DISLIKE("dislike"),
        @Json(name = "heart") HEART("heart"),
        @Json(name = "fire") FIRE("fire"),
        @Json(name = "laught") LAUGHT("laught"),
        @Json(name = "poo") POO("poo"),
        @Json(name = "clown") CLOWN("clown"),
        NEW(""),
    }

    fun getType(): Reaction = type

    override fun describeContents(): Int = 0

    /**
     * The type is stored by its enum constant name, not by key, and reacted is stored as 1 or 0.
     * createFromParcel reads the values back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type.name)
        writeInt(count)
        writeInt(if (reacted) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<ReactionCount> {
        override fun createFromParcel(`in`: Parcel) = ReactionCount(
            type = Reaction.valueOf(`in`.readString()!!),
            count = `in`.readInt(),
            reacted = `in`.readInt() != 0,
        )

        override fun newArray(size: Int) = Array<ReactionCount?>(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReactionCount> = ParcelCreator()
    }
}
