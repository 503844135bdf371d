/*
 * Models the rows of the records list as a sealed Parcelable type. There is one data row wrapping
 * a Record with two flags, plus singleton states for an empty list, a bottom paging spinner,
 * first-load shimmers and a load error. Every state object writes one placeholder int, and its
 * creator discards that int and returns the same instance. RecordContent writes the Record inline,
 * followed by its flags.
 */
package live.boosty.presentation.stream.pelreza.records.delegate

import android.os.Parcel
import android.os.Parcelable
import live.boosty.domain.stream.records.Record

/**
 * Sealed, so a when over RecordItem covers exactly these five row kinds.
 */
sealed class RecordItem : Parcelable {

    /** Контент с записью */
    data class RecordContent(
        val record: Record,
        val isSelected: Boolean,
        val isYourStream: Boolean
    ) : RecordItem() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The Record is written inline through its own writeToParcel, with no class name. The
            // reader must therefore call Record.CREATOR directly instead of readParcelable.
            record.writeToParcel(out, flags)
            // The flags follow the record as 1 or 0 ints, in the same order that createFromParcel
            // reads them.
            out.writeInt(if (isSelected) 1 else 0)
            out.writeInt(if (isYourStream) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<RecordContent> {
            /**
             * Reads in write order: the Record first, then isSelected, then isYourStream. A
             * non-zero int means true.
             */
            override fun createFromParcel(parcel: Parcel) = RecordContent(
                record = Record.CREATOR.createFromParcel(parcel),
                isSelected = parcel.readInt() != 0,
                isYourStream = parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<RecordContent>(size)
        }
    }

    /** Заглушка или экран, когда список записей абсолютно пустой */
    object EmptyPlaceholder : Parcelable, RecordItem() {
        override fun describeContents(): Int = 0
        /**
         * Placeholder int only. The object has no state, and the creator below discards the int.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyPlaceholder> =
            object : Parcelable.Creator<EmptyPlaceholder> {
                override fun createFromParcel(parcel: Parcel): EmptyPlaceholder {
                    // Reading the int keeps the parcel position in step with writeToParcel.
                    // Returning the object itself keeps singleton identity after restore.
                    parcel.readInt()
                    return EmptyPlaceholder
                }

                override fun newArray(size: Int) = arrayOfNulls<EmptyPlaceholder>(size)
            }
    }

    /** Нижний прогрессбар пагинации */
    object PagingLoading : Parcelable, RecordItem() {
        override fun describeContents(): Int = 0
        /**
         * Same placeholder scheme as EmptyPlaceholder, and LoadingShimmers and Error repeat it
         * too.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<PagingLoading> =
            object : Parcelable.Creator<PagingLoading> {
                override fun createFromParcel(parcel: Parcel): PagingLoading {
                    parcel.readInt()
                    return PagingLoading
                }

                override fun newArray(size: Int) = arrayOfNulls<PagingLoading>(size)
            }
    }

    /** Заглушка первой загрузки */
    object LoadingShimmers : Parcelable, RecordItem() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<LoadingShimmers> =
            object : Parcelable.Creator<LoadingShimmers> {
                override fun createFromParcel(parcel: Parcel): LoadingShimmers {
                    parcel.readInt()
                    return LoadingShimmers
                }

                override fun newArray(size: Int) = arrayOfNulls<LoadingShimmers>(size)
            }
    }

    /** Заглушка ошибки загрузки */
    object Error : Parcelable, RecordItem() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<Error> =
            object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error {
                    parcel.readInt()
                    return Error
                }

                override fun newArray(size: Int) = arrayOfNulls<Error>(size)
            }
    }
}
