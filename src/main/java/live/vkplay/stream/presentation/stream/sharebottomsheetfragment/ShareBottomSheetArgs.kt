/*
 * Wraps the Blog a share sheet works on, so it can be passed as Parcelable fragment args.
 */
package live.vkplay.stream.presentation.stream.sharebottomsheetfragment

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.domain.dashboard.Blog

data class ShareBottomSheetArgs(
    val blog: Blog,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(blog, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShareBottomSheetArgs> = object : Parcelable.Creator<ShareBottomSheetArgs> {

            override fun createFromParcel(parcel: Parcel): ShareBottomSheetArgs {
                // The blog is read back with this class's class loader, and !! turns a missing
                // blog into an exception instead of args holding null.
                return ShareBottomSheetArgs(parcel.readParcelable(ShareBottomSheetArgs::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<ShareBottomSheetArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
