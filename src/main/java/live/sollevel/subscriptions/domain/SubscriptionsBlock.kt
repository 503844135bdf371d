/*
 * Models the blocks of a subscriptions screen as a sealed set of variants: section headings,
 * per-section errors, lists of blogs or records paired with spanCount, loading placeholders, and
 * empty or not-authorized states. Every variant implements Parcelable by hand with its own
 * CREATOR, so blocks can be written to a Parcel and rebuilt from it. Each writer and its reader
 * depend on one fixed field order per variant. The list-based variants store an element count,
 * then each element, then spanCount where they have one. The stateless variants are singletons
 * that write one marker int, which their reader consumes and discards.
 */
package live.sollevel.subscriptions.domain

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.record.Record
import blocks.BlockType

/**
 * Because the class is sealed, a when over a SubscriptionsBlock can name every variant without an
 * else branch.
 */
sealed class SubscriptionsBlock : Parcelable {

    /**
     * Heading for one section, identified by type, with flags for loading and for whether the more
     * button is enabled.
     */
    data class Heading(
        val type: BlockType,
        val isLoading: Boolean,
        val moreButtonEnabled: Boolean
    ) : SubscriptionsBlock() {

        companion object CREATOR : Parcelable.Creator<Heading> {
            /**
             * Fields are read in the order writeToParcel writes them: the type name, then two
             * ints, where any non-zero value means true.
             */
            override fun createFromParcel(parcel: Parcel): Heading = Heading(
                BlockType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Heading?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        /**
         * Booleans are written as 1 or 0, so isLoading true and moreButtonEnabled false give the
         * name, then 1, then 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(type.name)
            writeInt(if (isLoading) 1 else 0)
            writeInt(if (moreButtonEnabled) 1 else 0)
        }
    }

    /**
     * Marks a failed section by its type alone.
     */
    data class BlockError(
        val type: BlockType
    ) : SubscriptionsBlock() {

        companion object CREATOR : Parcelable.Creator<BlockError> {
            /**
             * The type is stored by name and restored with valueOf, so the written name must be
             * one that BlockType accepts.
             */
            override fun createFromParcel(parcel: Parcel): BlockError =
                BlockError(BlockType.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<BlockError?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type.name)
        }
    }

    /**
     * Blogs for one section, with spanCount stored after them.
     */
    data class LiveStreams(
        val blogs: List<Blog>,
        val spanCount: Int
    ) : SubscriptionsBlock() {

        companion object CREATOR : Parcelable.Creator<LiveStreams> {
            /**
             * This mirrors writeParcelableList: the leading int is the element count, then one
             * parcelable per blog, and spanCount comes last. For example, two blogs with spanCount
             * 3 are read as 2, blog, blog, 3.
             */
            override fun createFromParcel(parcel: Parcel): LiveStreams {
                val size = parcel.readInt()
                val blogs = ArrayList<Blog>(size)
                for (index in 0 until size) {
                    // Every element is expected to be non-null, and the !! throws on a null entry.
                    blogs.add(parcel.readParcelable<Blog>(LiveStreams::class.java.classLoader)!!)
                }
                return LiveStreams(blogs, parcel.readInt())
            }

            override fun newArray(size: Int): Array<LiveStreams?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeParcelableList(blogs, flags)
            writeInt(spanCount)
        }
    }

    /**
     * A stateless placeholder; as a data object it has a single instance, and its equals and
     * toString need no fields.
     */
    data object LiveStreamsLoading : SubscriptionsBlock(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveStreamsLoading> {
            // The marker int written by writeToParcel is read and dropped so the parcel position
            // moves past it, and apply then returns the singleton itself.
            override fun createFromParcel(parcel: Parcel): LiveStreamsLoading = LiveStreamsLoading.apply { parcel.readInt() }

            override fun newArray(size: Int): Array<LiveStreamsLoading?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        /**
         * The 1 means nothing beyond filling the slot that createFromParcel consumes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * A singleton state that uses the same one-int parcel format as LiveStreamsLoading.
     */
    data object NotAuthorizedBlock : SubscriptionsBlock(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotAuthorizedBlock> {
            override fun createFromParcel(parcel: Parcel): NotAuthorizedBlock = NotAuthorizedBlock.apply { parcel.readInt() }

            override fun newArray(size: Int): Array<NotAuthorizedBlock?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * A singleton state with the same single-marker layout, so its reader and writer must change
     * together.
     */
    data object NoSubscriptionsBlock : SubscriptionsBlock(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoSubscriptionsBlock> {
            override fun createFromParcel(parcel: Parcel): NoSubscriptionsBlock = NoSubscriptionsBlock.apply { parcel.readInt() }

            override fun newArray(size: Int): Array<NoSubscriptionsBlock?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Like LiveStreams but without spanCount, so its parcel ends after the last blog.
     */
    data class OfflineBlogs(
        val blogs: List<Blog>
    ) : SubscriptionsBlock() {

        companion object CREATOR : Parcelable.Creator<OfflineBlogs> {
            /**
             * The reader takes the count, then that many blogs; no trailing int follows here.
             */
            override fun createFromParcel(parcel: Parcel): OfflineBlogs {
                val size = parcel.readInt()
                val blogs = ArrayList<Blog>(size)
                for (index in 0 until size) {
                    blogs.add(parcel.readParcelable<Blog>(OfflineBlogs::class.java.classLoader)!!)
                }
                return OfflineBlogs(blogs)
            }

            override fun newArray(size: Int): Array<OfflineBlogs?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeParcelableList(blogs, flags)
        }
    }

    /**
     * Another singleton placeholder with the one-int marker layout.
     */
    data object OfflineBlogsLoading : SubscriptionsBlock(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfflineBlogsLoading> {
            override fun createFromParcel(parcel: Parcel): OfflineBlogsLoading = OfflineBlogsLoading.apply { parcel.readInt() }

            override fun newArray(size: Int): Array<OfflineBlogsLoading?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Holds Record items instead of blogs, using the same layout as LiveStreams: count, elements,
     * then spanCount.
     */
    data class HistoryStreams(
        val records: List<Record>,
        val spanCount: Int
    ) : SubscriptionsBlock() {

        companion object CREATOR : Parcelable.Creator<HistoryStreams> {
            override fun createFromParcel(parcel: Parcel): HistoryStreams {
                val size = parcel.readInt()
                val records = ArrayList<Record>(size)
                for (index in 0 until size) {
                    // Records are rebuilt with this class's class loader, and a null entry fails
                    // the !!.
                    records.add(parcel.readParcelable<Record>(HistoryStreams::class.java.classLoader)!!)
                }
                return HistoryStreams(records, parcel.readInt())
            }

            override fun newArray(size: Int): Array<HistoryStreams?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeParcelableList(records, flags)
            writeInt(spanCount)
        }
    }

    /**
     * A singleton placeholder whose marker int is written and consumed in pairs, like the other
     * loading states.
     */
    data object HistoryStreamsLoading : SubscriptionsBlock(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryStreamsLoading> {
            override fun createFromParcel(parcel: Parcel): HistoryStreamsLoading = HistoryStreamsLoading.apply { parcel.readInt() }

            override fun newArray(size: Int): Array<HistoryStreamsLoading?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Uses the same layout as LiveStreams, with spanCount after the blogs.
     */
    data class RecommendedStreams(
        val blogs: List<Blog>,
        val spanCount: Int
    ) : SubscriptionsBlock() {

        companion object CREATOR : Parcelable.Creator<RecommendedStreams> {
            /**
             * An empty list writes only 0 and then spanCount, which produces an empty ArrayList
             * here.
             */
            override fun createFromParcel(parcel: Parcel): RecommendedStreams {
                val size = parcel.readInt()
                val blogs = ArrayList<Blog>(size)
                for (index in 0 until size) {
                    blogs.add(parcel.readParcelable<Blog>(RecommendedStreams::class.java.classLoader)!!)
                }
                return RecommendedStreams(blogs, parcel.readInt())
            }

            override fun newArray(size: Int): Array<RecommendedStreams?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeParcelableList(blogs, flags)
            writeInt(spanCount)
        }
    }

    /**
     * The last singleton placeholder, which keeps the same write-one-int, read-one-int pairing as
     * the others.
     */
    data object RecommendedStreamsLoading : SubscriptionsBlock(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendedStreamsLoading> {
            override fun createFromParcel(parcel: Parcel): RecommendedStreamsLoading = RecommendedStreamsLoading.apply { parcel.readInt() }

            override fun newArray(size: Int): Array<RecommendedStreamsLoading?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
