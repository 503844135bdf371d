/*
 * Declares Back and the three timeout lengths as parcelable singletons nested in a marker
 * interface. Each extends StreamActions, so it can be placed in an OptionWithIcon's optionAction.
 * When parcelled, every object writes one placeholder int. Its creator reads that int back and
 * returns the same object instance, so identity comparison still holds after a parcel round trip.
 */
package live.boosty.presentation.common.chooseoption.content

import android.os.Parcel
import android.os.Parcelable

interface AssignTimeoutActions {

    /**
     * Back carries no data of its own. The int its writeToParcel emits exists only to be consumed
     * again by BackCreator.
     */
    object Back : StreamActions() {
        class BackCreator : Parcelable.Creator<Back> {
            override fun createFromParcel(parcel: Parcel): Back {
                // The value is discarded, but it must still be read. That way the parcel position
                // advances past exactly what writeToParcel wrote, keeping any following values
                // aligned.
                parcel.readInt()
                return Back
            }
            override fun newArray(size: Int): Array<Back?> {
                return arrayOfNulls(size)
            }
        }
        @JvmField
        val CREATOR: Parcelable.Creator<Back> = BackCreator()
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Uses the same one-int scheme as Back, returning the ForHour singleton whatever value is
     * read.
     */
    object ForHour : StreamActions() {
        class ForHourCreator : Parcelable.Creator<ForHour> {
            override fun createFromParcel(parcel: Parcel): ForHour {
                parcel.readInt()
                return ForHour
            }
            override fun newArray(size: Int): Array<ForHour?> {
                return arrayOfNulls(size)
            }
        }
        @JvmField
        val CREATOR: Parcelable.Creator<ForHour> = ForHourCreator()
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object ForTenMinutes : StreamActions() {
        class ForTenMinutesCreator : Parcelable.Creator<ForTenMinutes> {
            override fun createFromParcel(parcel: Parcel): ForTenMinutes {
                parcel.readInt()
                return ForTenMinutes
            }
            override fun newArray(size: Int): Array<ForTenMinutes?> {
                return arrayOfNulls(size)
            }
        }
        @JvmField
        val CREATOR: Parcelable.Creator<ForTenMinutes> = ForTenMinutesCreator()
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object UntilEndOfStream : StreamActions() {
        class UntilEndOfStreamCreator : Parcelable.Creator<UntilEndOfStream> {
            override fun createFromParcel(parcel: Parcel): UntilEndOfStream {
                parcel.readInt()
                return UntilEndOfStream
            }
            override fun newArray(size: Int): Array<UntilEndOfStream?> {
                return arrayOfNulls(size)
            }
        }
        @JvmField
        val CREATOR: Parcelable.Creator<UntilEndOfStream> = UntilEndOfStreamCreator()
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
