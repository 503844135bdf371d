/*
 * Models the blocks of a subscriptions screen as one sealed hierarchy and gives each case
 * hand-written Parcelable support, so a block can be saved to a Parcel and restored. Loading
 * placeholders and Error are singletons that write a single marker int. The three list blocks
 * write a count followed by each Blog. Heading writes its Type by name plus a loading flag. Each
 * reader consumes exactly what its writer wrote, in the same order, which keeps the parcel
 * position aligned for whatever is read next.
 */
package live.boosty.domain.subscriptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import live.boosty.domain.dashboard.Blog
import live.vkplay.app.R

sealed class SubscriptionsBlock : Parcelable {

    object LiveStreamsLoading : SubscriptionsBlock() {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveStreamsLoading> =
            object : Parcelable.Creator<LiveStreamsLoading> {
                override fun createFromParcel(parcel: Parcel): LiveStreamsLoading {
                    // The int is read and dropped only to consume the marker written by
                    // writeToParcel; skipping this read would misalign every value read after it.
                    parcel.readInt()
                    return LiveStreamsLoading
                }

                override fun newArray(size: Int): Array<LiveStreamsLoading?> =
                    arrayOfNulls(size)

            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The 1 carries no data, since a singleton has no state, but writer and reader must
            // agree on one int so the layout stays symmetric.
            out.writeInt(1)
        }
    }

    data class LiveStreams(
        val blogs: List<Blog>,
    ) : SubscriptionsBlock() {

        class LiveStreamsCreator : Parcelable.Creator<LiveStreams> {
            override fun createFromParcel(parcel: Parcel): LiveStreams {
                // The layout is a count followed by that many Blog records with no class name per
                // item; for example, 2 blogs gives int 2, blog, blog. A negative count makes the
                // ArrayList constructor throw.
                val size = parcel.readInt()
                val blogs = ArrayList<Blog>(size)
                repeat(size) {
                    blogs.add(Blog.CREATOR.createFromParcel(parcel))
                }
                return LiveStreams(blogs)
            }

            override fun newArray(size: Int): Array<LiveStreams?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = LiveStreamsCreator()
        }

        /**
         * Blogs are written inline with the parent's flags rather than through writeParcelable,
         * which is why the reader above can use Blog.CREATOR directly.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(blogs.size)
            for (blog in blogs) {
                blog.writeToParcel(out, flags)
            }
        }

        override fun describeContents(): Int = 0

    }

    object OfflineBlogsLoading : SubscriptionsBlock() {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineBlogsLoading> =
            object : Parcelable.Creator<OfflineBlogsLoading> {
                override fun createFromParcel(parcel: Parcel): OfflineBlogsLoading {
                    parcel.readInt()
                    return OfflineBlogsLoading
                }

                override fun newArray(size: Int): Array<OfflineBlogsLoading?> =
                    arrayOfNulls(size)

            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    data class OfflineBlogs(
        val blogs: List<Blog>,
    ) : SubscriptionsBlock() {

        /**
         * This uses the same count-then-Blog layout as LiveStreams; after a round trip, the list
         * blocks are told apart only by which subclass's CREATOR builds them.
         */
        class OfflineBlogsCreator : Parcelable.Creator<OfflineBlogs> {
            override fun createFromParcel(parcel: Parcel): OfflineBlogs {
                val size = parcel.readInt()
                val blogs = ArrayList<Blog>(size)
                repeat(size) {
                    blogs.add(Blog.CREATOR.createFromParcel(parcel))
                }
                return OfflineBlogs(blogs)
            }

            override fun newArray(size: Int): Array<OfflineBlogs?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = OfflineBlogsCreator()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(blogs.size)
            for (blog in blogs) {
                blog.writeToParcel(out, flags)
            }
        }

        override fun describeContents(): Int = 0

    }

    object RecommendedStreamsLoading : SubscriptionsBlock() {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedStreamsLoading> =
            object : Parcelable.Creator<RecommendedStreamsLoading> {
                override fun createFromParcel(parcel: Parcel): RecommendedStreamsLoading {
                    parcel.readInt()
                    return RecommendedStreamsLoading
                }

                override fun newArray(size: Int): Array<RecommendedStreamsLoading?> =
                    arrayOfNulls(size)

            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    data class RecommendedStreams(
        val blogs: List<Blog>,
    ) : SubscriptionsBlock() {

        class RecommendedStreamsCreator : Parcelable.Creator<RecommendedStreams> {
            override fun createFromParcel(parcel: Parcel): RecommendedStreams {
                val size = parcel.readInt()
                val blogs = ArrayList<Blog>(size)
                repeat(size) {
                    blogs.add(Blog.CREATOR.createFromParcel(parcel))
                }
                return RecommendedStreams(blogs)
            }

            override fun newArray(size: Int): Array<RecommendedStreams?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = RecommendedStreamsCreator()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(blogs.size)
            for (blog in blogs) {
                blog.writeToParcel(out, flags)
            }
        }

        override fun describeContents(): Int = 0

    }

    /**
     * Like the loading objects, Error parcels as a single discarded int and is restored as the
     * same singleton instance.
     */
    object Error : SubscriptionsBlock() {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> =
            object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error {
                    parcel.readInt()
                    return Error
                }

                override fun newArray(size: Int): Array<Error?> =
                    arrayOfNulls(size)

            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    data class Heading(
        val type: Type,
        val isLoading: Boolean,
    ) : SubscriptionsBlock() {

        class HeadingCreator : Parcelable.Creator<Heading> {
            /**
             * The type is read by enum name and then the flag, where any nonzero int counts as
             * true. A missing string throws from !!, and a name matching no Type constant makes
             * valueOf throw.
             */
            override fun createFromParcel(parcel: Parcel) = Heading(
                type = Type.valueOf(parcel.readString()!!),
                isLoading = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<Heading?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR = HeadingCreator()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // For example, Heading(OFFLINE, isLoading = false) is written as the string "OFFLINE"
            // followed by int 0.
            out.writeString(type.name)
            out.writeInt(if (isLoading) 1 else 0)
        }

        override fun describeContents(): Int = 0

    }

    /**
     * Each section maps to the string resource used as its title, and the constant names double as
     * parcel keys, so renaming a constant changes the stored format.
     */
    enum class Type(@StringRes val titleRes: Int) {
        LIVE(R.string.subscriptions_live_title),
        OFFLINE(R.string.subscriptions_offline_title),
        RECOMMENDED(R.string.subscriptions_recommended_title)
    }

}
