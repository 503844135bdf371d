/*
 * Defines the rows a playlist list can show: one record row with its display flags, and four
 * content-free rows for loading, error, empty and paging states. Every row type is Parcelable, so
 * the list can be saved and restored. The record row writes and reads its own parcel by hand,
 * while the object rows use generated Parcelize code.
 */
package live.sollevel.playlist.presentation.delegate

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.record.Record

sealed class PlaylistItem : Parcelable {

    data class PlaylistRecord(
        val record: Record,
        val isSelected: Boolean,
        val isYourStream: Boolean,
        val videoId: String,
        val isHidden: Boolean
    ) : PlaylistItem(), Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The write order here must match the read order in createFromParcel, and each boolean is
         * written as an int, 1 for true.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(record, flags)
            dest.writeInt(if (isSelected) 1 else 0)
            dest.writeInt(if (isYourStream) 1 else 0)
            dest.writeString(videoId)
            dest.writeInt(if (isHidden) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<PlaylistRecord> {
            /**
             * Throws if the parcel holds a null record or videoId, because both reads are asserted
             * non-null.
             */
            override fun createFromParcel(parcel: Parcel): PlaylistRecord =
                PlaylistRecord(
                    parcel.readParcelable(PlaylistRecord::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<PlaylistRecord?> = arrayOfNulls(size)
        }
    }

    @Parcelize
    data object LoadingShimmers : PlaylistItem()

    @Parcelize
    data object Error : PlaylistItem()

    @Parcelize
    data object EmptyPlaceholder : PlaylistItem()

    @Parcelize
    data object PagingLoading : PlaylistItem()
}
