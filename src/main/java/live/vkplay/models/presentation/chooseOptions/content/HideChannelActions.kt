/*
 * Holds the action that hides one channel. It carries the channel's blogUrl and displayName, which
 * are written to the parcel as two strings in that order.
 */
package live.vkplay.models.presentation.chooseOptions.content

import android.os.Parcel
import android.os.Parcelable

// Groups the actions for hiding a channel.
object HideChannelActions {

    /**
     * As a data class, two Hide values are equal when both blogUrl and displayName match.
     */
    data class Hide(
        val blogUrl: String,
        val displayName: String,
    ) : StreamActions(), Parcelable {

        /**
         * The write order must stay blogUrl then displayName, because createFromParcel reads the
         * strings in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(blogUrl)
            dest.writeString(displayName)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HideChannelActions.Hide> = object : Parcelable.Creator<HideChannelActions.Hide> {
                override fun createFromParcel(source: Parcel): HideChannelActions.Hide {
                    // Each !! throws if the string read is null, so both fields must be non-null
                    // when written.
                    return HideChannelActions.Hide(
                        blogUrl = source.readString()!!,
                        displayName = source.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<HideChannelActions.Hide?> = arrayOfNulls(size)
            }
        }
    }
}
