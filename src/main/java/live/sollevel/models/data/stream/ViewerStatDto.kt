/*
 * Holds one viewer's profile and flags, read from JSON by Moshi and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must visit fields in the
 * same order: id, avatar URL, display name, the badge list, the role list, then three nullable
 * values. Each list is flattened as a count followed by each element's own parcel data. Badge and
 * Role each write exactly one string, so changing either nested layout shifts every field read
 * after it.
 */
package live.sollevel.models.data.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewerStatDto(
    @Json(name = "id") val id: Long,
    @Json(name = "avatarUrl") val avatarUrl: String,
    @Json(name = "displayName") val displayName: String,
    @Json(name = "badges") val badges: List<Badge>,
    @Json(name = "roles") val roles: List<Role>,
    @Json(name = "garviVo") val garviVo: Int?,
    @Json(name = "isChatModerator") val isChatModerator: Boolean?,
    @Json(name = "isOwner") val isOwner: Boolean?,
) : Parcelable {
    /**
     * Badge's parcel form is a single string; writeString and readString carry a null mediumUrl
     * through as null.
     */
    @JsonClass(generateAdapter = true)
    data class Badge(
        @Json(name = "mediumUrl") val mediumUrl: String?,
    ) : Parcelable {
        /**
         * Returning 0 declares that the parcelled data holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(mediumUrl)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up to rebuild a Badge from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Badge> {
            override fun createFromParcel(parcel: Parcel): Badge {
                return Badge(mediumUrl = parcel.readString())
            }

            override fun newArray(size: Int): Array<Badge?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class Role(
        @Json(name = "mediumUrl") val mediumUrl: String?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(mediumUrl)
        }

        companion object CREATOR : Parcelable.Creator<Role> {
            override fun createFromParcel(parcel: Parcel): Role {
                return Role(mediumUrl = parcel.readString())
            }

            override fun newArray(size: Int): Array<Role?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(avatarUrl)
        dest.writeString(displayName)
        // Example: two badges write the int 2 followed by two strings, and the reader uses that
        // count to decide how many Badge reads to perform.
        dest.writeInt(badges.size)
        badges.forEach { badge -> badge.writeToParcel(dest, flags) }
        dest.writeInt(roles.size)
        roles.forEach { role -> role.writeToParcel(dest, flags) }
        // Nullable values are written as a presence flag (0 or 1) followed by the value.
        dest.writeInt(if (garviVo == null) 0 else { dest.writeInt(1); garviVo })
        dest.writeInt(if (isChatModerator == null) 0 else { dest.writeInt(1); if (isChatModerator) 1 else 0 })
        dest.writeInt(if (isOwner == null) 0 else { dest.writeInt(1); if (isOwner) 1 else 0 })
    }

    companion object CREATOR : Parcelable.Creator<ViewerStatDto> {
        override fun createFromParcel(parcel: Parcel): ViewerStatDto {
            return ViewerStatDto(
                id = parcel.readLong(),
                avatarUrl = parcel.readString()!!,
                displayName = parcel.readString()!!,
                badges = parcel.readInt().let { size ->
                    ArrayList<Badge>(size).apply { repeat(size) { add(Badge.CREATOR.createFromParcel(parcel)) } }
                },
                roles = parcel.readInt().let { size ->
                    ArrayList<Role>(size).apply { repeat(size) { add(Role.CREATOR.createFromParcel(parcel)) } }
                },
                garviVo = if (parcel.readInt() == 0) null else parcel.readInt(),
                isChatModerator = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isOwner = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ViewerStatDto?> {
            return arrayOfNulls(size)
        }
    }
}
