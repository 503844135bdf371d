/*
 * Defines four singleton actions for the timeout-duration menu that
 * AssignTimeoutOptionsBottomSheetType builds. Each object writes one int, 1, to the parcel. Its
 * CREATOR reads that int back and returns the same object instance, so after a parcel round trip
 * an action is still that object and can be matched with == or is.
 */
package live.vkplay.models.presentation.chooseOptions.content

import android.os.Parcel
import android.os.Parcelable

// Groups the actions offered when choosing a timeout duration.
object AssignTimeoutActions {

    /**
     * Chosen from the menu's first row, the one with the back icon.
     */
    object Back : StreamActions(), Parcelable {

        /**
         * The int carries no data. It is written only so that createFromParcel has something to
         * consume, which keeps both sides reading the same number of bytes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Back> = object : Parcelable.Creator<Back> {
            override fun createFromParcel(source: Parcel): Back {
                // Discards the marker int; without this read, whatever follows in the parcel would
                // be read one int early.
                source.readInt()
                // Returns the object itself rather than a new instance, so Back stays a single
                // instance after unparceling.
                return Back
            }

            override fun newArray(size: Int): Array<Back?> = arrayOfNulls(size)
        }
    }

    object ForHour : StreamActions(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ForHour> =
            object : Parcelable.Creator<ForHour> {
                override fun createFromParcel(source: Parcel): ForHour {
                    source.readInt()
                    return ForHour
                }

                override fun newArray(size: Int): Array<ForHour?> = arrayOfNulls(size)
            }
    }

    object ForTenMinutes : StreamActions(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ForTenMinutes> =
            object : Parcelable.Creator<ForTenMinutes> {
                override fun createFromParcel(source: Parcel): ForTenMinutes {
                    source.readInt()
                    return ForTenMinutes
                }

                override fun newArray(size: Int): Array<ForTenMinutes?> = arrayOfNulls(size)
            }
    }

    object UntilEndOfStream : StreamActions(), Parcelable {

        /**
         * Same one-int format as the other three objects, written with a block body instead of an
         * expression.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<UntilEndOfStream> =
            object : Parcelable.Creator<UntilEndOfStream> {
                override fun createFromParcel(source: Parcel): UntilEndOfStream {
                    source.readInt()
                    return UntilEndOfStream
                }

                override fun newArray(size: Int): Array<UntilEndOfStream?> = arrayOfNulls(size)
            }
    }
}
