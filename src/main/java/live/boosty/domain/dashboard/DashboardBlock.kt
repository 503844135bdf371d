/*
 * Models the dashboard as a closed set of blocks, each made parcelable by hand so it can travel
 * through an Android Parcel. Every block is a loading placeholder, a content block carrying a list
 * of Blog, Category or Record items, the Error object, or a Heading tagged with a Type. Singleton
 * objects write one marker int and read it back, returning the same instance. Data classes write
 * enum fields by name and lists as a count followed by each element's own parcel data. Each
 * createFromParcel must read fields in exactly the order writeToParcel wrote them, or every later
 * value is misread.
 */
package live.boosty.domain.dashboard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.Blog
import kotlinx.parcelize.parcelableCreator
import live.sollevel.models.domain.record.Record
import live.vkplay.app.R

/**
 * Sealed, so code that switches over blocks with when can be exhaustive. Each concrete subclass
 * exposes its own static CREATOR, because Android looks that field up on the concrete class it is
 * unparcelling.
 */
sealed class DashboardBlock : Parcelable {

    /**
     * Singleton placeholder shown while the top buttons block has no data; it carries no state.
     */
    object TopButtonsBlockLoading : DashboardBlock() {

        override fun describeContents(): Int = 0

        /**
         * Writes a marker value 1 only so the object occupies a slot in the parcel; the value is
         * never checked on the way back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<TopButtonsBlockLoading> {
            override fun createFromParcel(source: Parcel): TopButtonsBlockLoading {
                // Consumes the marker int so the read position stays in step with writeToParcel,
                // then returns the existing singleton rather than a new instance, so identity
                // checks still hold.
                source.readInt()
                return TopButtonsBlockLoading
            }

            override fun newArray(size: Int): Array<TopButtonsBlockLoading?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds which StreamFilterType the top buttons show; the enum is stored by its constant name.
     */
    data class TopButtonsBlock(val streamFilterType: StreamFilterType) : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Stored by name, so reordering StreamFilterType constants does not affect the parcel,
            // but renaming one makes reading it fail.
            out.writeString(streamFilterType.name)
        }

        companion object CREATOR : Parcelable.Creator<TopButtonsBlock> {
            override fun createFromParcel(src: Parcel): TopButtonsBlock =
                TopButtonsBlock(streamFilterType = StreamFilterType.valueOf(src.readString()!!))

            override fun newArray(size: Int): Array<TopButtonsBlock?> = arrayOfNulls(size)
        }
    }

    data class StreamCategoriesLoading(val isCategoriesPersonalisationAvailable: Boolean) : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Booleans are written as 1 or 0; the reader treats any nonzero int as true.
            out.writeInt(if (isCategoriesPersonalisationAvailable) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<StreamCategoriesLoading> {
            override fun createFromParcel(source: Parcel): StreamCategoriesLoading = StreamCategoriesLoading(
                isCategoriesPersonalisationAvailable = source.readInt() != 0,
            )

            override fun newArray(size: Int): Array<StreamCategoriesLoading?> = arrayOfNulls(size)
        }
    }

    /**
     * Both lists are nullable, and the parcel format keeps null apart from an empty list.
     */
    data class StreamCategories(
        val type: DashboardCategoriesType,
        val popularCategories: List<Category>?,
        val followedCategories: List<Category>?
    ) : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(type.name)

            // Each list is written as a presence flag: 0 alone for null, or 1, then the size, then
            // each Category. For example, popular null and followed [a, b] write the name, then 0,
            // then 1, 2, a, b.
            if (popularCategories == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(popularCategories.size)
                popularCategories.forEach { it.writeToParcel(out, flags) }
            }

            if (followedCategories == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(followedCategories.size)
                followedCategories.forEach { it.writeToParcel(out, flags) }
            }
        }

        companion object CREATOR : Parcelable.Creator<StreamCategories> {
            /**
             * Kotlin evaluates the named arguments in the order written here, so the reads run
             * type, popularCategories, followedCategories, matching the write order above.
             */
            override fun createFromParcel(src: Parcel): StreamCategories = StreamCategories(
                type = DashboardCategoriesType.valueOf(src.readString()!!),
                popularCategories =
                if (src.readInt() == 0) null
                else {
                    val size = src.readInt()
                    val categoriesList: MutableList<Category> = mutableListOf()
                    repeat(size) {
                        // parcelableCreator from kotlinx.parcelize resolves Category's CREATOR
                        // through its reified type. It is looked up again on every iteration.
                        categoriesList.add(parcelableCreator<Category>().createFromParcel(src))
                    }
                    categoriesList
                },
                followedCategories =
                if (src.readInt() == 0) null
                else {
                    val size = src.readInt()
                    val categoriesList: MutableList<Category> = mutableListOf()
                    repeat(size) {
                        categoriesList.add(parcelableCreator<Category>().createFromParcel(src))
                    }
                    categoriesList
                },
            )

            override fun newArray(size: Int): Array<StreamCategories?> = arrayOfNulls(size)
        }
    }

    /**
     * Singleton placeholder for the live streams section while its data loads.
     */
    object LiveStreamsLoading : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveStreamsLoading> {
            override fun createFromParcel(source: Parcel): LiveStreamsLoading {
                source.readInt()
                return LiveStreamsLoading
            }

            override fun newArray(size: Int): Array<LiveStreamsLoading?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds the live blogs. The list is written with no null flag, so it must be non-null.
     */
    data class LiveStreams(val blogs: List<Blog>) : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Count prefix lets the reader know how many Blog entries follow. An empty list writes
            // only 0.
            out.writeInt(blogs.size)
            blogs.forEach { it.writeToParcel(out, flags) }
        }

        companion object CREATOR : Parcelable.Creator<LiveStreams> {
            override fun createFromParcel(src: Parcel): LiveStreams {
                val size = src.readInt()
                // Presizes the list from the count. A negative count read from a misaligned parcel
                // makes ArrayList throw IllegalArgumentException.
                val blogList: MutableList<Blog> = ArrayList(size)
                repeat(size) {
                    // Uses Blog's own CREATOR directly, so each Blog's fields are read in the
                    // layout Blog itself writes.
                    blogList.add(Blog.CREATOR.createFromParcel(src))
                }
                return LiveStreams(blogList)
            }

            override fun newArray(size: Int): Array<LiveStreams?> = arrayOfNulls(size)
        }
    }

    object PreviouslyVisitedStreamsLoading : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviouslyVisitedStreamsLoading> {
            override fun createFromParcel(source: Parcel): PreviouslyVisitedStreamsLoading {
                source.readInt()
                return PreviouslyVisitedStreamsLoading
            }

            override fun newArray(size: Int): Array<PreviouslyVisitedStreamsLoading?> = arrayOfNulls(size)
        }
    }

    /**
     * Same count-then-items layout as LiveStreams, kept as a separate type so the two sections can
     * be told apart after unparcelling.
     */
    data class PreviouslyVisitedStreams(val blogs: List<Blog>) : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(blogs.size)
            blogs.forEach { it.writeToParcel(out, flags) }
        }

        companion object CREATOR : Parcelable.Creator<PreviouslyVisitedStreams> {
            override fun createFromParcel(src: Parcel): PreviouslyVisitedStreams {
                val size = src.readInt()
                val blogList: MutableList<Blog> = ArrayList(size)
                repeat(size) {
                    blogList.add(Blog.CREATOR.createFromParcel(src))
                }
                return PreviouslyVisitedStreams(blogList)
            }

            override fun newArray(size: Int): Array<PreviouslyVisitedStreams?> = arrayOfNulls(size)
        }
    }

    object RecentEntriesStreamsLoading : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RecentEntriesStreamsLoading> {
            override fun createFromParcel(source: Parcel): RecentEntriesStreamsLoading {
                source.readInt()
                return RecentEntriesStreamsLoading
            }

            override fun newArray(size: Int): Array<RecentEntriesStreamsLoading?> = arrayOfNulls(size)
        }
    }

    /**
     * Content of the recent entries section, built from Record items rather than Blog.
     */
    data class RecentEntriesStreams(val records: List<Record>) : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(records.size)
            // Each Record writes itself. The matching read below relies on Record.CREATOR
            // consuming exactly those bytes before the next record starts.
            records.forEach { it.writeToParcel(out, flags) }
        }

        companion object CREATOR : Parcelable.Creator<RecentEntriesStreams> {
            override fun createFromParcel(src: Parcel): RecentEntriesStreams {
                val size = src.readInt()
                val recordList: MutableList<Record> = ArrayList(size)
                repeat(size) {
                    recordList.add(Record.CREATOR.createFromParcel(src))
                }
                return RecentEntriesStreams(recordList)
            }

            override fun newArray(size: Int): Array<RecentEntriesStreams?> = arrayOfNulls(size)
        }
    }

    object OftenStreamsLoading : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OftenStreamsLoading> {
            override fun createFromParcel(source: Parcel): OftenStreamsLoading {
                source.readInt()
                return OftenStreamsLoading
            }

            override fun newArray(size: Int): Array<OftenStreamsLoading?> = arrayOfNulls(size)
        }
    }

    /**
     * Same count-then-items Blog layout, used for the often-streaming section.
     */
    data class OftenStreams(val blogs: List<Blog>) : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(blogs.size)
            blogs.forEach { it.writeToParcel(out, flags) }
        }

        companion object CREATOR : Parcelable.Creator<OftenStreams> {
            override fun createFromParcel(src: Parcel): OftenStreams {
                val size = src.readInt()
                val blogList: MutableList<Blog> = ArrayList(size)
                repeat(size) {
                    blogList.add(Blog.CREATOR.createFromParcel(src))
                }
                return OftenStreams(blogList)
            }

            override fun newArray(size: Int): Array<OftenStreams?> = arrayOfNulls(size)
        }
    }

    object RecentReleasesLoading : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RecentReleasesLoading> {
            override fun createFromParcel(source: Parcel): RecentReleasesLoading {
                source.readInt()
                return RecentReleasesLoading
            }

            override fun newArray(size: Int): Array<RecentReleasesLoading?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds Category items with a plain count prefix and no presence flag, unlike the nullable
     * lists in StreamCategories.
     */
    data class RecentReleases(val categories: List<Category>) : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(categories.size)
            categories.forEach { it.writeToParcel(out, flags) }
        }

        companion object CREATOR : Parcelable.Creator<RecentReleases> {
            override fun createFromParcel(src: Parcel): RecentReleases {
                val size = src.readInt()
                val categoryList: MutableList<Category> = ArrayList(size)
                repeat(size) {
                    // Reads Category through parcelableCreator, the same way StreamCategories
                    // does, rather than through a directly named CREATOR.
                    categoryList.add(parcelableCreator<Category>().createFromParcel(src))
                }
                return RecentReleases(categoryList)
            }

            override fun newArray(size: Int): Array<RecentReleases?> = arrayOfNulls(size)
        }
    }

    object LampStreamsLoading : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LampStreamsLoading> {
            override fun createFromParcel(source: Parcel): LampStreamsLoading {
                source.readInt()
                return LampStreamsLoading
            }

            override fun newArray(size: Int): Array<LampStreamsLoading?> = arrayOfNulls(size)
        }
    }

    /**
     * Same count-then-items Blog layout, for the lamp streams section.
     */
    data class LampStreams(val blogs: List<Blog>) : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(blogs.size)
            blogs.forEach { it.writeToParcel(out, flags) }
        }

        companion object CREATOR : Parcelable.Creator<LampStreams> {
            override fun createFromParcel(src: Parcel): LampStreams {
                val size = src.readInt()
                val blogList: MutableList<Blog> = ArrayList(size)
                repeat(size) {
                    blogList.add(Blog.CREATOR.createFromParcel(src))
                }
                return LampStreams(blogList)
            }

            override fun newArray(size: Int): Array<LampStreams?> = arrayOfNulls(size)
        }
    }

    /**
     * Placeholder for the recommended section while it loads; the loaded content is
     * RecommendedStreams below.
     */
    object RecommendedStreamsLoading : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendedStreamsLoading> {
            override fun createFromParcel(source: Parcel): RecommendedStreamsLoading {
                source.readInt()
                return RecommendedStreamsLoading
            }

            override fun newArray(size: Int): Array<RecommendedStreamsLoading?> = arrayOfNulls(size)
        }
    }

    /**
     * Singleton error block with no details attached. It parcels like the loading placeholders,
     * using one marker int.
     */
    object Error : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Error> {
            override fun createFromParcel(source: Parcel): Error {
                source.readInt()
                return Error
            }

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }

    /**
     * Recommended blogs, with the same count-then-items layout as LiveStreams.
     */
    data class RecommendedStreams(val blogs: List<Blog>) : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(blogs.size)
            blogs.forEach { it.writeToParcel(out, flags) }
        }

        companion object CREATOR : Parcelable.Creator<RecommendedStreams> {
            override fun createFromParcel(src: Parcel): RecommendedStreams {
                val size = src.readInt()
                val blogList: MutableList<Blog> = ArrayList(size)
                repeat(size) {
                    blogList.add(Blog.CREATOR.createFromParcel(src))
                }
                return RecommendedStreams(blogList)
            }

            override fun newArray(size: Int): Array<RecommendedStreams?> = arrayOfNulls(size)
        }
    }

    /**
     * Section title row. type selects the title and whether an "all" action exists, and the two
     * flags add per-instance state on top of that.
     */
    data class Heading(val type: Type, val isAllButtonEnabled: Boolean, val isLoading: Boolean) : DashboardBlock() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes three slots in order: type name, isAllButtonEnabled as 1/0, isLoading as 1/0.
            out.writeString(type.name)
            out.writeInt(if (isAllButtonEnabled) 1 else 0)
            out.writeInt(if (isLoading) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Heading> {
            override fun createFromParcel(src: Parcel): Heading =
                Heading(Type.valueOf(src.readString()!!), src.readInt() != 0, src.readInt() != 0)

            override fun newArray(size: Int): Array<Heading?> = arrayOfNulls(size)
        }
    }

    /**
     * titleRes is null where a section has no title string. canShowAll marks sections whose
     * heading may offer a show-all action, and Heading.isAllButtonEnabled carries that choice for
     * each instance.
     */
    enum class Type(@StringRes val titleRes: Int?, val canShowAll: Boolean) {
        /**
         * Recommended has a title but no show-all action.
         */
        RECOMMENDED(titleRes = R.string.dashboard_recommended_title, canShowAll = false),
        /**
         * Top buttons and categories have neither a title string nor a show-all action.
         */
        TOP_BUTTONS_BLOCK(titleRes = null, canShowAll = false),
        CATEGORIES(titleRes = null, canShowAll = false),
        /**
         * Each of these sections has both a title string and canShowAll set to true.
         */
        PREVIOUSLY_VISITED(titleRes = R.string.previously_visited, canShowAll = true),
        RECENT_ENTRIES(titleRes = R.string.recent_entries, canShowAll = true),
        OFTEN_STREAM(titleRes = R.string.often_stream, canShowAll = true),
        RECENT_RELEASES(titleRes = R.string.recent_releases, canShowAll = true),
        LAMP_STREAM(titleRes = R.string.lamp_stream, canShowAll = true),
        /**
         * LIVE is the last constant and also allows show-all. Because Heading parcels Type by
         * name, adding constants is harmless, but renaming one breaks reading a Heading that was
         * parcelled under the old name.
         */
        LIVE(titleRes = R.string.dashboard_live_title, canShowAll = true),
    }
}
