/*
 * Carries the blog and message id that a delete-message bottom sheet needs, flattened into a
 * Parcel by hand and rebuilt by CREATOR in the same field order.
 */
package live.sollevel.chat.presentation.chat.deletemessage

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.domain.dashboard.Blog

data class DeleteMessageBottomSheetArguments(
    val blog: Blog,
    val messageId: String,
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(blog, flags)
        out.writeString(messageId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeleteMessageBottomSheetArguments> {

            // Reads blog then messageId, mirroring writeToParcel; either value coming back null
            // throws through the !! operator.
            override fun createFromParcel(parcel: Parcel) =
                DeleteMessageBottomSheetArguments(
                    parcel.readParcelable(DeleteMessageBottomSheetArguments::class.java.classLoader)!!,
                    parcel.readString()!!,
                )

            override fun newArray(size: Int) =
                arrayOfNulls<DeleteMessageBottomSheetArguments?>(size)
        }
    }
}
