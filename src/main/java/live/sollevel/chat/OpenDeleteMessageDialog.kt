/*
 * Carries a blog and a message id and opens a DeleteMessageBottomSheetFragment whose
 * DeleteMessageBottomSheetArguments are built from them. It writes both values to a Parcel so the
 * companion CREATOR can rebuild the same screen.
 */
package live.sollevel.chat

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import app.ui.setInitialArgs

import com.dravotra.core.navigation.DialogScreen

import androidx.fragment.app.DialogFragment

import chat.deletemessage.DeleteMessageBottomSheetFragment

import live.sollevel.chat.presentation.chat.deletemessage.DeleteMessageBottomSheetArguments
import live.sollevel.models.domain.dashboard.Blog

data class OpenDeleteMessageDialog(
    private val blog: Blog, private val messageId: String
) : DialogScreen("OpenDeleteMessageDialog") {

    override fun createFragment(): Fragment = DeleteMessageBottomSheetFragment().apply {
        setInitialArgs(
            DeleteMessageBottomSheetArguments(
                blog = blog,
                messageId = messageId
            )
        )
    }

    /**
     * This builds the same fragment and arguments as createFragment, but as a separate instance. A
     * change to the arguments has to be made in both methods.
     */
    override fun createDialog(): DialogFragment = DeleteMessageBottomSheetFragment().apply {
        setInitialArgs(
            DeleteMessageBottomSheetArguments(
                blog = blog,
                messageId = messageId
            )
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The blog is written first and then the message id, which is the order createFromParcel
        // reads them in.
        out.writeParcelable(blog, flags)
        out.writeString(messageId)
    }

    /**
     * Naming the companion object CREATOR makes Kotlin emit a static CREATOR field that holds it,
     * which Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<OpenDeleteMessageDialog> {
        override fun createFromParcel(parcel: Parcel): OpenDeleteMessageDialog {
            // The arguments are read positionally as blog, then message id. The !! throws if
            // either comes back null.
            return OpenDeleteMessageDialog(
                parcel.readParcelable(OpenDeleteMessageDialog::class.java.classLoader)!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OpenDeleteMessageDialog?> {
            return arrayOfNulls(size)
        }
    }
}
