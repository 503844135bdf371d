/*
 * Carries the profile editing arguments through an Android Parcel: avatar URL, name, user id and
 * garviVo. writeToParcel and CREATOR.createFromParcel must agree on field order, and hashCode and
 * toString follow that same order.
 */
package live.boosty.domain.editprofile

import android.os.Parcel
import android.os.Parcelable

data class EditProfileArgs(
    val avatarUrl: String?,
    val garviVo: Int,
    val name: String,
    val userId: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EditProfileArgs> {
        /**
         * Reads must follow writeToParcel's order exactly: avatarUrl, name, userId, garviVo. Any
         * mismatch shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): EditProfileArgs {
            return EditProfileArgs(
                avatarUrl = parcel.readString(),
                name = parcel.readString()!!,
                userId = parcel.readString()!!,
                garviVo = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EditProfileArgs?> {
            return arrayOfNulls(size)
        }
    }

    // Fields are hashed and printed in parcel order, not constructor order.
    override fun hashCode(): Int {
        // A null avatarUrl contributes 0 to the hash instead of throwing.
        var result = avatarUrl?.hashCode() ?: 0
        result = result * 31 + name.hashCode()
        result = result * 31 + userId.hashCode()
        return result * 31 + garviVo
    }

    override fun toString(): String =
        "EditProfileArgs(avatarUrl=$avatarUrl, name=$name, userId=$userId, garviVo=$garviVo)"

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // avatarUrl may be null, and it is read back without the non-null assertion used for the
        // other strings.
        dest.writeString(avatarUrl)
        dest.writeString(name)
        dest.writeString(userId)
        dest.writeInt(garviVo)
    }
}
