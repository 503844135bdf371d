/*
 * Holds a blog and the viewer's moderator and owner flags, and opens a ViewersBottomSheetFragment
 * built from them. The flags are parcelled as ints after the blog, and the companion CREATOR reads
 * them back in the same order.
 */
package live.sollevel.chat

import android.os.Parcel
import android.os.Parcelable

import app.ui.setInitialArgs

import com.dravotra.core.navigation.DialogScreen

import androidx.fragment.app.DialogFragment

import live.boosty.presentation.stream.viewers.ViewersBottomSheetFragment

import live.sollevel.chat.presentation.viewers.ViewersBottomSheetArgs
import live.sollevel.models.domain.dashboard.Blog

data class ViewersDialog(
    val blog: Blog,
    val areYouModerator: Boolean,
    val areYouOwner: Boolean
) : DialogScreen("ViewersDialog") {

    override fun createDialog(): DialogFragment = ViewersBottomSheetFragment().apply {
        setInitialArgs(
            ViewersBottomSheetArgs(
                blog = blog,
                isModerator = areYouModerator,
                isBanAllowed = areYouOwner
            )
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(blog, flags)
        // The flags are written as 1 or 0, moderator first and then owner. The reader takes them
        // by position, so swapping the two writes would swap the flags.
        out.writeInt(if (areYouModerator) 1 else 0)
        out.writeInt(if (areYouOwner) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ViewersDialog> {
        override fun createFromParcel(parcel: Parcel): ViewersDialog {
            // The arguments are positional (blog, moderator, owner). The !! throws if the blog
            // comes back null.
            return ViewersDialog(
                parcel.readParcelable(ViewersDialog::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ViewersDialog?> {
            return arrayOfNulls(size)
        }
    }
}
