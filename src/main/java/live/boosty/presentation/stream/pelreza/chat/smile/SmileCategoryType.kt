/*
 * Tells which kind of smile category a section shows: three fixed kinds that carry no data, plus
 * an author kind with an avatar URL and a name. Each variant writes itself to a Parcel and is
 * rebuilt by a matching private creator exposed as its static CREATOR. Each writer and its reader
 * must therefore agree on the fields and their order.
 */
package live.boosty.presentation.stream.pelreza.chat.smile

import android.os.Parcel
import android.os.Parcelable

sealed class SmileCategoryType : Parcelable {
    object Global : SmileCategoryType() {
        @JvmField
        val CREATOR: Parcelable.Creator<Global> = GlobalCreator

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The marker int carries no meaning; GlobalCreator reads it back and drops it, so both
            // sides consume the same bytes.
            out.writeInt(1)
        }
    }

    object FrequentlyUsed : SmileCategoryType() {
        @JvmField
        val CREATOR: Parcelable.Creator<FrequentlyUsed> = FrequentlyUsedCreator

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object SearchResult : SmileCategoryType() {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResult> = SearchResultCreator

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    data class Author(
        val avatarUrl: String,
        val name: String
    ) : SmileCategoryType() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Author> = AuthorCreator
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Order matters: AuthorCreator reads avatarUrl first, then name.
            out.writeString(avatarUrl)
            out.writeString(name)
        }
    }

    private object GlobalCreator : Parcelable.Creator<Global> {
        override fun createFromParcel(parcel: Parcel): Global {
            parcel.readInt()
            // Returns the one shared instance, so identity checks against Global still hold after
            // a round trip.
            return Global
        }

        override fun newArray(size: Int) = arrayOfNulls<Global>(size)
    }

    private object FrequentlyUsedCreator : Parcelable.Creator<FrequentlyUsed> {
        override fun createFromParcel(parcel: Parcel): FrequentlyUsed {
            parcel.readInt()
            return FrequentlyUsed
        }

        override fun newArray(size: Int) = arrayOfNulls<FrequentlyUsed>(size)
    }

    private object SearchResultCreator : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            parcel.readInt()
            return SearchResult
        }

        override fun newArray(size: Int) = arrayOfNulls<SearchResult>(size)
    }

    private object AuthorCreator : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            // A null string, such as one from a parcel not written by Author.writeToParcel, throws
            // NullPointerException here.
            return Author(
                avatarUrl = parcel.readString()!!,
                name = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Author>(size)
    }
}
