/*
 * Defines the dashboard as a flat list of typed blocks: headings, content rows of streams, records
 * or categories, loading placeholders, a tabbed group, a top button bar and an error marker. Each
 * block can be written to and rebuilt from an Android Parcel. Each concrete type writes its fields
 * in a fixed order and has a CREATOR that reads them back in that same order, so any change to one
 * side must be matched on the other. GroupBlock nests other blocks and depends on every nested
 * type exposing its own CREATOR. addHeadings turns titled blocks into a Heading row followed by
 * the block itself.
 */
package live.sollevel.models.domain.dashboard

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.domain.record.Record
import live.boosty.domain.dashboard.StreamFilterType

/**
 * The id is passed up through the constructor, while title, isAllButtonEnabled and expandUrl
 * default to null, false and null. Subclasses override only the ones they carry, so LoadingBlock
 * leaves, Error and TopButtonsBlock keep all three defaults, and GroupBlock keeps the last two;
 * addHeadings relies on these values.
 */
sealed class DashboardBlock(open val id: String) : Parcelable {
    open val title: String? = null
    open val isAllButtonEnabled = false
    open val expandUrl: String? = null

    /**
     * Separate row holding a title that is always present; addHeadings builds one from another
     * block's id, title and all-button flag.
     */
    data class Heading(
        override val id: String,
        override val title: String,
        override val isAllButtonEnabled: Boolean
    ) : DashboardBlock(id), Parcelable {

        /**
         * Reads in the exact order writeToParcel writes; the !! on title holds because the title
         * is non-null when it is written.
         */
        private constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            isAllButtonEnabled = parcel.readInt() != 0
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(title)
            // The flag is stored as 1 or 0 and read back as "not zero".
            out.writeInt(if (isAllButtonEnabled) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Heading> = object : Parcelable.Creator<Heading> {
                override fun createFromParcel(parcel: Parcel): Heading {
                    return Heading(parcel)
                }

                override fun newArray(size: Int): Array<Heading?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Row of streams; title and expandUrl may be null, sourceUrl may not.
     */
    data class Streams(
        override val id: String,
        override val title: String?,
        override val isAllButtonEnabled: Boolean,
        override val expandUrl: String?,
        val blogs: List<Blog>,
        val sourceUrl: String,
    ) : DashboardBlock(id), Parcelable {

        /**
         * Blogs are read via Blog.CREATOR directly, so no class name is stored for them. Each blog
         * must consume exactly what blog.writeToParcel wrote. With two blogs the parcel holds id,
         * title, flag, expandUrl, 2, blog one, blog two, sourceUrl.
         */
        private constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            title = parcel.readString(),
            isAllButtonEnabled = parcel.readInt() != 0,
            expandUrl = parcel.readString(),
            blogs = List(parcel.readInt()) { Blog.CREATOR.createFromParcel(parcel) },
            sourceUrl = parcel.readString()!!
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(title)
            out.writeInt(if (isAllButtonEnabled) 1 else 0)
            out.writeString(expandUrl)
            // The count goes before the elements so the reader knows how many to rebuild; an empty
            // list writes 0 and reads back as an empty list.
            out.writeInt(blogs.size)
            for (blog in blogs) {
                blog.writeToParcel(out, flags)
            }
            // Written last, so it is only read correctly if every blog before it read back its
            // full contents.
            out.writeString(sourceUrl)
        }

        override fun describeContents(): Int = 0

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Streams> = object : Parcelable.Creator<Streams> {
                override fun createFromParcel(parcel: Parcel): Streams {
                    return Streams(parcel)
                }

                override fun newArray(size: Int): Array<Streams?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same layout as Streams, with Record items in place of blogs.
     */
    data class Records(
        override val id: String,
        override val title: String?,
        override val isAllButtonEnabled: Boolean,
        override val expandUrl: String?,
        @JvmField
        val records: List<Record>,
        val sourceUrl: String,
    ) : DashboardBlock(id), Parcelable {

        fun getRecords(): List<Record> = records

        /**
         * The field order matches writeToParcel below; records are rebuilt via Record.CREATOR with
         * no class name stored.
         */
        private constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            title = parcel.readString(),
            isAllButtonEnabled = parcel.readInt() != 0,
            expandUrl = parcel.readString(),
            records = List(parcel.readInt()) { Record.CREATOR.createFromParcel(parcel) },
            sourceUrl = parcel.readString()!!
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(title)
            out.writeInt(if (isAllButtonEnabled) 1 else 0)
            out.writeString(expandUrl)
            out.writeInt(records.size)
            for (record in records) {
                record.writeToParcel(out, flags)
            }
            out.writeString(sourceUrl)
        }

        override fun describeContents(): Int = 0

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Records> = object : Parcelable.Creator<Records> {
                override fun createFromParcel(parcel: Parcel): Records {
                    return Records(parcel)
                }

                override fun newArray(size: Int): Array<Records?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Categories(
        override val id: String,
        override val title: String?,
        override val isAllButtonEnabled: Boolean,
        override val expandUrl: String?,
        @JvmField
        val categories: List<DashboardCategory>,
        val sourceUrl: String,
    ) : DashboardBlock(id), Parcelable {

        fun getCategories(): List<DashboardCategory> = categories

        /**
         * Categories are read directly through DashboardCategory.CREATOR, so each one must read
         * back exactly what its writeToParcel wrote.
         */
        private constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            title = parcel.readString(),
            isAllButtonEnabled = parcel.readInt() != 0,
            expandUrl = parcel.readString(),
            categories = List(parcel.readInt()) { DashboardCategory.CREATOR.createFromParcel(parcel) },
            sourceUrl = parcel.readString()!!
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(title)
            out.writeInt(if (isAllButtonEnabled) 1 else 0)
            out.writeString(expandUrl)
            out.writeInt(categories.size)
            for (category in categories) {
                category.writeToParcel(out, flags)
            }
            out.writeString(sourceUrl)
        }

        override fun describeContents(): Int = 0

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Categories> = object : Parcelable.Creator<Categories> {
                override fun createFromParcel(parcel: Parcel): Categories {
                    return Categories(parcel)
                }

                override fun newArray(size: Int): Array<Categories?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Placeholders that carry only an id and parcel just that one string. The sealed parent has no
     * CREATOR; each leaf has its own, which is found when a leaf is written with writeParcelable,
     * as GroupBlock does.
     */
    sealed class LoadingBlock(
        id: String
    ) : DashboardBlock(id), Parcelable {

        /**
         * Each leaf writes only its id, and its CREATOR reads that single string back.
         */
        data class StreamsLoading(override val id: String) : LoadingBlock(id) {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
            }

            override fun describeContents(): Int = 0

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<StreamsLoading> = object : Parcelable.Creator<StreamsLoading> {
                    override fun createFromParcel(parcel: Parcel): StreamsLoading = StreamsLoading(parcel.readString()!!)
                    override fun newArray(size: Int): Array<StreamsLoading?> = arrayOfNulls(size)
                }
            }
        }

        data class RecordsLoading(override val id: String) : LoadingBlock(id) {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
            }

            override fun describeContents(): Int = 0

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<RecordsLoading> = object : Parcelable.Creator<RecordsLoading> {
                    override fun createFromParcel(parcel: Parcel): RecordsLoading = RecordsLoading(parcel.readString()!!)
                    override fun newArray(size: Int): Array<RecordsLoading?> = arrayOfNulls(size)
                }
            }
        }

        data class CategoriesLoading(override val id: String) : LoadingBlock(id) {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
            }

            override fun describeContents(): Int = 0

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<CategoriesLoading> = object : Parcelable.Creator<CategoriesLoading> {
                    override fun createFromParcel(parcel: Parcel): CategoriesLoading = CategoriesLoading(parcel.readString()!!)
                    override fun newArray(size: Int): Array<CategoriesLoading?> = arrayOfNulls(size)
                }
            }
        }

        data class GroupBlockLoading(override val id: String) : LoadingBlock(id) {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
            }

            override fun describeContents(): Int = 0

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<GroupBlockLoading> = object : Parcelable.Creator<GroupBlockLoading> {
                    override fun createFromParcel(parcel: Parcel): GroupBlockLoading = GroupBlockLoading(parcel.readString()!!)
                    override fun newArray(size: Int): Array<GroupBlockLoading?> = arrayOfNulls(size)
                }
            }
        }

        data class TopButtonsBlockLoading(override val id: String) : LoadingBlock(id) {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
            }

            override fun describeContents(): Int = 0

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<TopButtonsBlockLoading> = object : Parcelable.Creator<TopButtonsBlockLoading> {
                    override fun createFromParcel(parcel: Parcel): TopButtonsBlockLoading = TopButtonsBlockLoading(parcel.readString()!!)
                    override fun newArray(size: Int): Array<TopButtonsBlockLoading?> = arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Tab-like container of other blocks of any type, plus a selected index. It does not override
     * isAllButtonEnabled or expandUrl, so it reports false and null for them.
     */
    data class GroupBlock(
        override val id: String,
        override val title: String?,
        @JvmField
        val blocks: List<DashboardBlock>,
        @JvmField
        val selectedIndex: Int
    ) : DashboardBlock(id), Parcelable {

        fun getBlocks(): List<DashboardBlock> = blocks

        fun getSelectedIndex(): Int = selectedIndex

        // Nested blocks are read back with the class loader of GroupBlock, nulls included
        @Suppress("UNCHECKED_CAST")
        private constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            title = parcel.readString(),
            blocks = List(parcel.readInt()) {
                // readParcelable reads the stored class name and looks up that class's CREATOR
                // through this class loader, so mixed block types in one list each rebuild as
                // their own type.
                parcel.readParcelable<DashboardBlock>(GroupBlock::class.java.classLoader)
            } as List<DashboardBlock>,
            selectedIndex = parcel.readInt()
        )

        /**
         * Unlike the other content blocks, nested items go through writeParcelable, which also
         * stores the class name. Any type placed in blocks must therefore have its own CREATOR, as
         * every concrete subclass here does.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(title)
            out.writeInt(blocks.size)
            for (block in blocks) {
                out.writeParcelable(block, flags)
            }
            // Written after all nested blocks, so it is read back only after each of them has been
            // fully consumed.
            out.writeInt(selectedIndex)
        }

        override fun describeContents(): Int = 0

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<GroupBlock> = object : Parcelable.Creator<GroupBlock> {
                override fun createFromParcel(parcel: Parcel): GroupBlock = GroupBlock(parcel)
                override fun newArray(size: Int): Array<GroupBlock?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Singleton error marker. Its parcel form is a single int, and reading returns the same
     * object, so identity checks against Error still hold after a round trip.
     */
    object Error : DashboardBlock(""), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                // The value is discarded, but it must be read so the parcel position moves past
                // what writeToParcel wrote.
                parcel.readInt()
                return Error
            }

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }
    }

    /**
     * Button bar whose list of enum buttons and filter type are stored by constant name.
     */
    data class TopButtonsBlock(
        override val id: String,
        val buttons: List<ButtonType>,
        val streamFilterType: StreamFilterType
    ) : DashboardBlock(id), Parcelable {

        /**
         * writeStringList stores a count followed by each string, which matches this readInt and
         * readString loop. valueOf throws IllegalArgumentException if a stored name no longer
         * matches a constant.
         */
        private constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            buttons = List(parcel.readInt()) { ButtonType.valueOf(parcel.readString()!!) },
            streamFilterType = StreamFilterType.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            // Stores names rather than ordinals, so reordering the enum constants does not change
            // what is read back.
            out.writeStringList(buttons.map { it.name })
            out.writeString(streamFilterType.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<TopButtonsBlock> =
                object : Parcelable.Creator<TopButtonsBlock> {
                    override fun createFromParcel(parcel: Parcel): TopButtonsBlock = TopButtonsBlock(
                        parcel
                    )

                    override fun newArray(size: Int): Array<TopButtonsBlock?> = arrayOfNulls(size)
                }
        }
    }

    companion object {
        /**
         * Builds a new list in which every block with a non-null title is preceded by a Heading
         * that has the same id, title and flag. For example, [Streams(title "A"), TopButtonsBlock]
         * becomes [Heading "A", Streams, TopButtonsBlock], growing from two entries to three. A
         * Heading in the input also has a title, so it gets another Heading placed in front of it.
         */
        fun List<DashboardBlock>.addHeadings(): ArrayList<DashboardBlock> {
            return ArrayList(flatMap {
                // title is an open property, so it cannot be smart-cast after this check; that is
                // why it is read again with !! below.
                if (it.title != null) {
                    listOf(
                        Heading(
                            id = it.id,
                            title = it.title!!,
                            isAllButtonEnabled = it.isAllButtonEnabled
                        ),
                        it
                    )
                } else {
                    // Untitled blocks, such as loading placeholders, Error and TopButtonsBlock,
                    // pass through unchanged.
                    listOf(it)
                }
            })
        }
    }
}
