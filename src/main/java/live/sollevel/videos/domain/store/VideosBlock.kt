/*
 * Defines the variants a block in VideosBlockContainer can take: an overall error, a section
 * heading, a per-section loading or error marker, an empty placeholder, and lists of playlists or
 * records. Each variant is made Parcelable by hand. It writes its fields in a fixed order, and its
 * CREATOR reads them back in that same order, so the two sides must change together. Enum values
 * travel as their names and booleans as 0/1 ints. The two singleton variants write one marker int,
 * which their creators read and discard before returning the same instance.
 */
package live.sollevel.videos.domain.store

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.domain.playlist.Playlist
import live.sollevel.models.domain.record.Record
import sections.SectionType

/**
 * Each subtype supplies its own static CREATOR. This is what lets a parent write a VideosBlock
 * with writeParcelable and later read it back as the right subtype.
 */
public sealed class VideosBlock : Parcelable {
    public data object Error : VideosBlock() {

        @Suppress("UNUSED")
        @JvmField
        public val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                // Consumes the marker int written by writeToParcel so the read position stays in
                // step with the writer; the value itself is never checked.
                parcel.readInt()
                return Error
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The object has no state, but its creator expects exactly one int here, so this write
            // must stay.
            out.writeInt(1)
        }
    }

    /**
     * Holds one section's heading state. On the parcel it is a name string followed by two 0/1
     * ints, so (RECORDS, true, false) becomes "RECORDS", 1, 0.
     */
    public data class Heading(
        val type: SectionType,
        val isLoading: Boolean,
        val moreButtonEnabled: Boolean,
    ) : VideosBlock() {
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Heading> = object : Parcelable.Creator<Heading> {
                // Reads in write order. valueOf throws if the name matches no SectionType
                // constant, and the !! fails if a null string was read.
                override fun createFromParcel(parcel: Parcel): Heading {
                    return Heading(
                        type = SectionType.valueOf(parcel.readString()!!),
                        isLoading = parcel.readInt() != 0,
                        moreButtonEnabled = parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<Heading?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeString(type.name)
                // Booleans are stored as ints, and on reading any nonzero value becomes true.
                writeInt(if (isLoading) 1 else 0)
                writeInt(if (moreButtonEnabled) 1 else 0)
            }
        }
    }

    public data class BlockLoading(
        val type: SectionType,
    ) : VideosBlock() {
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<BlockLoading> = object : Parcelable.Creator<BlockLoading> {
                override fun createFromParcel(parcel: Parcel): BlockLoading {
                    return BlockLoading(
                        type = SectionType.valueOf(parcel.readString()!!),
                    )
                }

                override fun newArray(size: Int): Array<BlockLoading?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the section name is written; the creator rebuilds the enum from it with
            // valueOf.
            out.writeString(type.name)
        }
    }

    public data class BlockError(
        val type: SectionType,
    ) : VideosBlock() {
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<BlockError> =
                object : Parcelable.Creator<BlockError> {
                    override fun createFromParcel(parcel: Parcel): BlockError {
                        return BlockError(
                            type = SectionType.valueOf(parcel.readString()!!),
                        )
                    }

                    override fun newArray(size: Int): Array<BlockError?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Same single-string layout as BlockLoading; only the class that writeParcelable
            // records tells the two apart.
            out.writeString(type.name)
        }
    }

    public data object EmptyPlaceholder : VideosBlock() {

        @Suppress("UNUSED")
        @JvmField
        public val CREATOR: Parcelable.Creator<EmptyPlaceholder> =
            object : Parcelable.Creator<EmptyPlaceholder> {
                override fun createFromParcel(parcel: Parcel): EmptyPlaceholder {
                    // Discards the marker int, just as Error's creator does.
                    parcel.readInt()
                    return EmptyPlaceholder
                }

                override fun newArray(size: Int): Array<EmptyPlaceholder?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Parcel layout is a count followed by each playlist written with writeParcelable, which also
     * records the element's class for the reader.
     */
    public data class Playlists(val playlists: List<Playlist>) : VideosBlock() {
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Playlists> = object : Parcelable.Creator<Playlists> {
                override fun createFromParcel(parcel: Parcel): Playlists {
                    // The count sizes the list up front and drives exactly that many reads; a
                    // count of zero yields an empty list.
                    val size = parcel.readInt()
                    val playlists = ArrayList<Playlist>(size)
                    repeat(size) {
                        // Resolves Playlist's class through this class's loader, and the !! fails
                        // if a null entry was stored.
                        playlists.add(parcel.readParcelable<Playlist>(Playlists::class.java.classLoader)!!)
                    }
                    return Playlists(playlists)
                }

                override fun newArray(size: Int): Array<Playlists?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The size must come before the elements, because the creator needs it to know how
            // many elements to read.
            out.writeInt(playlists.size)
            for (playlist in playlists) {
                out.writeParcelable(playlist, flags)
            }
        }
    }

    public data class Records(val records: List<Record>) : VideosBlock() {
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Records> = object : Parcelable.Creator<Records> {
                override fun createFromParcel(parcel: Parcel): Records {
                    val size = parcel.readInt()
                    val records = ArrayList<Record>(size)
                    repeat(size) {
                        // Mirrors Playlists: it reads exactly the written count, and a null entry
                        // fails the !!.
                        records.add(parcel.readParcelable<Record>(Records::class.java.classLoader)!!)
                    }
                    return Records(records)
                }

                override fun newArray(size: Int): Array<Records?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(records.size)
            for (record in records) {
                out.writeParcelable(record, flags)
            }
        }
    }
}
