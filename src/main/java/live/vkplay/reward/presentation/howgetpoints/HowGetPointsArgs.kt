/*
 * Carries the blog URL and points name into the how-to-get-points sheet, and is parcelled by hand
 * so it can be passed as a Parcelable; CREATOR reads the two strings in the order they are
 * written.
 */
package live.vkplay.reward.presentation.howgetpoints

import android.os.Parcel
import android.os.Parcelable

data class HowGetPointsArgs(val blogUrl: String, val channelPointsName: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(blogUrl)
        dest.writeString(channelPointsName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HowGetPointsArgs> {
            override fun createFromParcel(parcel: Parcel) = HowGetPointsArgs(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<HowGetPointsArgs>(size)
        }

        val EMPTY = HowGetPointsArgs("", "")
    }
}
