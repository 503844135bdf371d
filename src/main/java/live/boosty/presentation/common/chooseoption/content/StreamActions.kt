/*
 * Declares four data-less stream option identifiers as singletons: Report, Block, Unblock and
 * Cancel. Each uses the same parcel pattern: writeToParcel writes a placeholder int, and its
 * private creator reads that int back and returns the existing object. Because of this, equality
 * checks and when-matching on an unparceled value still hit the singleton. The @JvmField CREATOR
 * exposes each creator as a static field, where the Parcelable mechanism looks for it.
 */
package live.boosty.presentation.common.chooseoption.content

import android.os.Parcel
import android.os.Parcelable

sealed class StreamActions : OptionActions() {
    object Report : StreamActions() {
        @JvmField
        val CREATOR: Parcelable.Creator<Report> = ReportCreator

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The matching readInt in the creator consumes this value; removing only one side
            // shifts every later read from a shared parcel.
            out.writeInt(1)
        }

        private object ReportCreator : Parcelable.Creator<Report> {
            override fun createFromParcel(parcel: Parcel): Report {
                parcel.readInt()

                return Report
            }

            override fun newArray(size: Int): Array<Report?> = arrayOfNulls(size)
        }
    }

    object Block : StreamActions() {
        @JvmField
        val CREATOR: Parcelable.Creator<Block> = BlockCreator

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        private object BlockCreator : Parcelable.Creator<Block> {
            override fun createFromParcel(parcel: Parcel): Block {
                parcel.readInt()

                return Block
            }

            override fun newArray(size: Int): Array<Block?> = arrayOfNulls(size)
        }
    }

    object Unblock : StreamActions() {
        @JvmField
        val CREATOR: Parcelable.Creator<Unblock> = UnblockCreator

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        private object UnblockCreator : Parcelable.Creator<Unblock> {
            override fun createFromParcel(parcel: Parcel): Unblock {
                parcel.readInt()

                return Unblock
            }

            override fun newArray(size: Int): Array<Unblock?> = arrayOfNulls(size)
        }
    }

    /**
     * This object is separate from OptionActions.Cancel, so a check against one never matches the
     * other.
     */
    object Cancel : StreamActions() {
        @JvmField
        val CREATOR: Parcelable.Creator<Cancel> = CancelCreator

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        private object CancelCreator : Parcelable.Creator<Cancel> {
            override fun createFromParcel(parcel: Parcel): Cancel {
                parcel.readInt()

                return Cancel
            }

            override fun newArray(size: Int): Array<Cancel?> = arrayOfNulls(size)
        }
    }
}
