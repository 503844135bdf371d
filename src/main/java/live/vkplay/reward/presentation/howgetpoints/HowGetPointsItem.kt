/*
 * Models the rows of the how-to-get-points list: a bonus entry, a loading row and an error row.
 * Every variant implements Parcelable by hand. The two singletons write a single int, read it
 * back, and return the existing instance, so a restored list still compares them by identity.
 */
package live.vkplay.reward.presentation.howgetpoints

import android.os.Parcel
import android.os.Parcelable

sealed class HowGetPointsItem : Parcelable {

    data class BonusItem(
        val description: String,
        val channelPointAmount: String,
        val type: String,
        val name: String,
        val resIconId: Int
    ) : HowGetPointsItem() {

        override fun describeContents(): Int = 0

        /**
         * The strings come first and the icon id last, and createFromParcel reads them in the same
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(description)
            dest.writeString(channelPointAmount)
            dest.writeString(type)
            dest.writeString(name)
            dest.writeInt(resIconId)
        }

        companion object CREATOR : Parcelable.Creator<BonusItem> {
            override fun createFromParcel(parcel: Parcel) = BonusItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<BonusItem>(size)
        }
    }

    object BonusLoading : HowGetPointsItem() {
        override fun describeContents(): Int = 0

        // The singleton carries no state, only a marker value is written.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<BonusLoading> {
            // Consumes the marker int so the parcel stays aligned for whatever follows, and
            // returns the one shared instance.
            override fun createFromParcel(source: Parcel) = BonusLoading.apply {
                source.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<BonusLoading>(size)
        }
    }

    object Error : HowGetPointsItem() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Error> {
            override fun createFromParcel(source: Parcel) = Error.apply {
                source.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<Error>(size)
        }
    }
}
