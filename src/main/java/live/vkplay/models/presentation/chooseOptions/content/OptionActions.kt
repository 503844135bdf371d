/*
 * Sealed base for parcelable option actions. Cancel is a singleton that parcels as one marker int
 * and comes back as the same object.
 */
package live.vkplay.models.presentation.chooseOptions.content

import android.os.Parcel
import android.os.Parcelable

sealed class OptionActions : Parcelable {
    /**
     * createFromParcel returns this same object, so a check against Cancel still matches after
     * unparceling.
     */
    object Cancel : OptionActions(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Cancel> = object : Parcelable.Creator<Cancel> {
            override fun createFromParcel(source: Parcel): Cancel {
                source.readInt()
                return Cancel
            }

            override fun newArray(size: Int): Array<Cancel?> = arrayOfNulls(size)
        }
    }
}
