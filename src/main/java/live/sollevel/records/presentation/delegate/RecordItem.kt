/*
 * Models the rows of the records list: a record row with its selection and own-stream flags, plus
 * singleton rows for the empty, loading, error and paging states. Each variant implements
 * Parcelable by hand so that the list can be written to a Parcel and restored from it. A record
 * row writes the record followed by two booleans stored as ints. Each singleton row writes a
 * single marker int, which its creator reads back and discards before returning the same object.
 */
package live.sollevel.records.presentation.delegate

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.domain.record.Record

sealed class RecordItem : Parcelable {

    data class RecordContent(
        @JvmField
        val record: Record,
        @JvmField
        val isSelected: Boolean,
        val isYourStream: Boolean
    ) : RecordItem() {
        // Java callers read both as fields and through these getters.
        fun getRecord(): Record = record

        fun isSelected(): Boolean = isSelected

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equality compares all three properties, so a change in selection or in isYourStream
         * alone makes two items unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecordContent) return false

            if (record != other.record) return false
            if (isSelected != other.isSelected) return false
            if (isYourStream != other.isYourStream) return false

            return true
        }

        /**
         * Booleans go out as ints through compareTo(false), so true becomes 1 and false becomes 0.
         * createFromParcel reads them back with != 0 in the same order, so the two orders must
         * stay matched.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(record, flags)
            out.writeInt(isSelected.compareTo(false))
            out.writeInt(isYourStream.compareTo(false))
        }

        /**
         * Naming the companion CREATOR provides the static CREATOR field that Android's Parcelable
         * mechanism looks up when it recreates a RecordContent.
         */
        companion object CREATOR : Parcelable.Creator<RecordContent> {
            override fun createFromParcel(parcel: Parcel): RecordContent {
                // The record is read with this class's loader, and the !! throws if the parcel
                // yields null for it.
                return RecordContent(
                    record = parcel.readParcelable(RecordContent::class.java.classLoader)!!,
                    isSelected = parcel.readInt() != 0,
                    isYourStream = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RecordContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    object EmptyPlaceholder : RecordItem() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a single marker int of 1. The creator below reads and drops it, so reading
         * consumes exactly what writing produced.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<EmptyPlaceholder> {
            override fun createFromParcel(parcel: Parcel): EmptyPlaceholder {
                parcel.readInt()
                // Returns the one shared instance rather than a new object, so identity checks
                // against EmptyPlaceholder still hold after restoring.
                return EmptyPlaceholder
            }

            override fun newArray(size: Int): Array<EmptyPlaceholder?> {
                return arrayOfNulls(size)
            }
        }
    }

    object LoadingShimmers : RecordItem() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LoadingShimmers> {
            override fun createFromParcel(parcel: Parcel): LoadingShimmers {
                parcel.readInt()
                return LoadingShimmers
            }

            override fun newArray(size: Int): Array<LoadingShimmers?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Error : RecordItem() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                parcel.readInt()
                return Error
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }

    object PagingLoading : RecordItem() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PagingLoading> {
            override fun createFromParcel(parcel: Parcel): PagingLoading {
                // As with the other singleton rows, the marker is read only to move past it.
                parcel.readInt()
                return PagingLoading
            }

            override fun newArray(size: Int): Array<PagingLoading?> {
                return arrayOfNulls(size)
            }
        }
    }

}
