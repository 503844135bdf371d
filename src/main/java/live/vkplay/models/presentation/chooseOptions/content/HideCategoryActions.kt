/*
 * Holds two singleton actions, Hide and Show, for the category options sheet. Each one parcels as
 * a single marker int that its CREATOR reads and then drops, returning the same object.
 */
package live.vkplay.models.presentation.chooseOptions.content

import android.os.Parcel
import android.os.Parcelable

// Groups the actions for hiding or showing a category.
object HideCategoryActions {

    object Hide : StreamActions(), Parcelable {

        /**
         * The 1 has no meaning; it only has to be consumed by createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Hide> = object : Parcelable.Creator<Hide> {
            override fun createFromParcel(source: Parcel): Hide {
                // Skipping this read would leave the parcel one int behind for whatever is read
                // next.
                source.readInt()
                return Hide
            }

            override fun newArray(size: Int): Array<Hide?> = arrayOfNulls(size)
        }
    }

    object Show : StreamActions(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Show> = object : Parcelable.Creator<Show> {
            override fun createFromParcel(source: Parcel): Show {
                source.readInt()
                return Show
            }

            override fun newArray(size: Int): Array<Show?> = arrayOfNulls(size)
        }
    }
}
