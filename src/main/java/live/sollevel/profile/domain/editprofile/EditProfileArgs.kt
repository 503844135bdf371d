/*
 * Carries the avatar URL, name, user id and garviVo into the edit-profile screen as a Parcelable.
 * writeToParcel writes the four fields in a fixed order, and ArgsCreator reads them back in that
 * same order.
 */
package live.sollevel.profile.domain.editprofile

import android.os.Parcel
import android.os.Parcelable

public data class EditProfileArgs(
    val avatarUrl: String?,
    val name: String,
    val userId: String,
    val garviVo: Int,
) : Parcelable {

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatarUrl)
        dest.writeString(name)
        dest.writeString(userId)
        dest.writeInt(garviVo)
    }

    public companion object {
        @Suppress("unused")
        @JvmField
        public val CREATOR: Parcelable.Creator<EditProfileArgs> = ArgsCreator()
    }

    private class ArgsCreator : Parcelable.Creator<EditProfileArgs> {
        /**
         * Reads fields in the order writeToParcel wrote them. name and userId use !!, so a parcel
         * holding null for either throws here, while a null avatarUrl is accepted as is.
         */
        public override fun createFromParcel(src: Parcel): EditProfileArgs =
            EditProfileArgs(
                src.readString(),
                src.readString()!!,
                src.readString()!!,
                src.readInt(),
            )

        public override fun newArray(size: Int): Array<EditProfileArgs?> = arrayOfNulls(size)
    }
}
