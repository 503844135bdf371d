/*
 * Carries a blog URL and a level id into the subscribe screen as a Parcelable. writeToParcel
 * writes both strings in declaration order, and CREATOR reads them back in that same order.
 */
package live.boosty.presentation.subscribe

import android.os.Parcel
import android.os.Parcelable

data class SubscribeArgs(
    val blogUrl: String,
    val levelId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(blogUrl)
        out.writeString(levelId)
    }

    companion object {
        @JvmField
        val CREATOR = SubscribeArgsCreator()
    }

    class SubscribeArgsCreator : Parcelable.Creator<SubscribeArgs> {
        override fun createFromParcel(parcel: Parcel): SubscribeArgs {
            // Both fields are Strings, so swapping the reads would not fail: it would quietly
            // exchange blogUrl and levelId.
            return SubscribeArgs(
                blogUrl = parcel.readString()!!,
                levelId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubscribeArgs?> {
            return arrayOfNulls(size)
        }
    }
}
