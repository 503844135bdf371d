/*
 * Wraps the channel-hide action, which unlike the other actions carries data: a blogUrl and a
 * displayName. It is a parcelable data class under StreamActions, so it is rebuilt as a new
 * instance rather than returned as a singleton.
 */
package live.boosty.presentation.common.chooseoption.content

import android.os.Parcel
import android.os.Parcelable

interface HideChannelActions {

    data class Hide(
        val blogUrl: String,
        val displayName: String
    ) : StreamActions() {

        class HideChannelCreator : Parcelable.Creator<Hide> {
            override fun createFromParcel(parcel: Parcel): Hide {
                // Reads both strings in the order writeToParcel writes them, and a null in either
                // fails at its !! assertion.
                return Hide(
                    blogUrl = parcel.readString()!!,
                    displayName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Hide?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Hide> = HideChannelCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(blogUrl)
            out.writeString(displayName)
        }
    }
}
