/*
 * Holds two strings, blogUrl and currentBlogUrl, as Parcelable arguments. They are written and
 * read back as two strings in the same order.
 */
package live.sollevel.domain

import android.os.Parcel
import android.os.Parcelable

data class RalvoVikBottomSheetArgs(
    val blogUrl: String,
    val currentBlogUrl: String
) : Parcelable {
    class RalvoVikBottomSheetArgsCreator : Parcelable.Creator<RalvoVikBottomSheetArgs> {
        /**
         * The reads must follow writeToParcel's order, blogUrl then currentBlogUrl. A null string
         * makes the non-null assertion throw.
         */
        override fun createFromParcel(parcel: Parcel): RalvoVikBottomSheetArgs = RalvoVikBottomSheetArgs(
            blogUrl = parcel.readString()!!,
            currentBlogUrl = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RalvoVikBottomSheetArgs?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blogUrl)
        parcel.writeString(currentBlogUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RalvoVikBottomSheetArgs> = RalvoVikBottomSheetArgsCreator()
    }
}
