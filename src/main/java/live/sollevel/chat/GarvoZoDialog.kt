/*
 * Holds a blog, the opened user's id and display name, the viewer's moderator and owner flags, and
 * an optional chat message and ban type. createFragment packs these into GarvoZoBottomSheetArgs
 * for a GarvoZoBottomSheetFragment, and createDialog reuses it, so both paths build the same
 * fragment. writeToParcel fixes the parcel layout, and GarvoZoDialogCreator reads it back field by
 * field in that same order.
 */
package live.sollevel.chat

import android.os.Parcel
import android.os.Parcelable

import app.ui.setInitialArgs

import com.dravotra.core.navigation.DialogScreen

import app.chat.garvozo2.GarvoZoBottomSheetFragment

import androidx.fragment.app.DialogFragment

import live.boosty.domain.stream.chat.quavilia.BanType

import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs
import live.sollevel.models.data.ChatStream.ChatMessage
import live.sollevel.models.domain.dashboard.Blog

data class GarvoZoDialog(
    val blog: Blog,
    val idOfOpenUser: String,
    val displayName: String,
    val areYouModerator: Boolean,
    val areYouOwner: Boolean,
    val message: ChatMessage?,
    val banType: BanType?
) : DialogScreen("GarvoZoDialog") {

    /**
     * createFragment's inferred return type is GarvoZoBottomSheetFragment, so returning it as a
     * DialogFragment here relies on that fragment being a DialogFragment.
     */
    override fun createDialog(): DialogFragment = createFragment()

    override fun createFragment() = GarvoZoBottomSheetFragment().apply {
        setInitialArgs(
            GarvoZoBottomSheetArgs(
            blog = blog,
            idOfOpenUser = idOfOpenUser,
            displayName = displayName,
            areYouModerator = areYouModerator,
            areYouOwner = areYouOwner,
            message = message,
            banType = banType
        )
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(blog, flags)
        out.writeString(idOfOpenUser)
        out.writeString(displayName)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(if (areYouModerator) 1 else 0)
        out.writeInt(if (areYouOwner) 1 else 0)
        // message may be null, and the reader reads it without a non-null assertion, so a null
        // message comes back as null.
        out.writeParcelable(message, flags)
        // A leading flag marks whether a ban type follows
        if (banType != null) {
            out.writeInt(1)
            // The enum is stored by name and rebuilt with BanType.valueOf. A constant renamed
            // after a parcel was written would make valueOf throw on read.
            out.writeString(banType.name)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarvoZoDialog> = GarvoZoDialogCreator()
    }

    class GarvoZoDialogCreator : Parcelable.Creator<GarvoZoDialog> {
        /**
         * Reads run in write order: blog, id, display name, moderator, owner, message, then the
         * ban flag and name. The !! calls throw if the blog or a string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): GarvoZoDialog = GarvoZoDialog(
            blog = parcel.readParcelable(GarvoZoDialog::class.java.classLoader)!!,
            idOfOpenUser = parcel.readString()!!,
            displayName = parcel.readString()!!,
            areYouModerator = parcel.readInt() != 0,
            areYouOwner = parcel.readInt() != 0,
            message = parcel.readParcelable(GarvoZoDialog::class.java.classLoader),
            banType = if (parcel.readInt() != 0) BanType.valueOf(parcel.readString()!!) else null
        )

        override fun newArray(size: Int): Array<GarvoZoDialog?> = arrayOfNulls(size)
    }
}
