/*
 * Parcelable arguments for a bottom sheet about a user, bundling a blog, the opened user's details
 * and whether it was opened from chat. Parcelling is written by hand. The outer object writes the
 * blog, then the user params, then the flag, and each creator reads in exactly that order. Any new
 * field must be added to both the writer and the creator at matching positions.
 */
package live.sollevel.models.presentation.args.viewers

import android.os.Parcel
import android.os.Parcelable
import ban.BanType
import live.sollevel.models.data.ChatStream.ChatMessage
import live.sollevel.models.domain.dashboard.Blog

class GarvoZoBottomSheetArgs(
    val blog: Blog,
    val userParams: UserParams,
    val isFromChat: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each nullable field is written as a presence int, 0 or 1, followed by its value only when it
     * is present.
     */
    data class UserParams(
        val idOfOpenUser: String,
        val nick: String,
        val garviVo: Int?,
        val message: ChatMessage?,
        val banType: BanType?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(p: Parcel, flags: Int) {
            p.writeString(idOfOpenUser)
            p.writeString(nick)
            // For example, garviVo = 5 writes the ints 1 and 5, while a null writes only 0, so the
            // reader consumes a single int for an absent value.
            if (garviVo == null) {
                p.writeInt(0)
            } else {
                p.writeInt(1)
                p.writeInt(garviVo)
            }
            if (message == null) {
                p.writeInt(0)
            } else {
                p.writeInt(1)
                message.writeToParcel(p, flags)
            }
            if (banType == null) {
                p.writeInt(0)
            } else {
                p.writeInt(1)
                // The ban type is stored by its enum name. On read, valueOf throws if no BanType
                // constant has that name.
                p.writeString(banType.name)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UserParams> {
                override fun createFromParcel(p: Parcel): UserParams = UserParams(
                    p.readString()!!,
                    p.readString()!!,
                    if (p.readInt() == 0) null else p.readInt(),
                    if (p.readInt() == 0) null else ChatMessage.CREATOR.createFromParcel(p),
                    if (p.readInt() == 0) null else BanType.valueOf(p.readString()!!),
                )

                override fun newArray(size: Int): Array<UserParams?> = arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        blog.writeToParcel(p, flags)
        userParams.writeToParcel(p, flags)
        // The boolean is stored as the int 1 or 0. The creator treats any non-zero int as true.
        p.writeInt(if (isFromChat) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GarvoZoBottomSheetArgs> {
            // The blog and user params are read through their own creators with no presence
            // marker, because writeToParcel always writes both.
            override fun createFromParcel(p: Parcel): GarvoZoBottomSheetArgs = GarvoZoBottomSheetArgs(
                Blog.CREATOR.createFromParcel(p),
                UserParams.CREATOR.createFromParcel(p),
                p.readInt() != 0,
            )

            override fun newArray(size: Int): Array<GarvoZoBottomSheetArgs?> = arrayOfNulls(size)
        }
    }
}
