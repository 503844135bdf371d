/*
 * Holds the dashboard's state: a personalisation flag, a heading per block type and a content
 * block per type, kept as maps keyed by DashboardBlock.Type. It moves through Android Parcels.
 * writeToParcel writes the flag, then each map as a count followed by name/value pairs, and
 * ContainerCreator reads the same fields back in the same order. The no-argument constructor
 * starts personalisation as available, gives a visible heading to each non-hidden type and puts a
 * loading placeholder in several content slots.
 */
package live.boosty.domain.dashboard

import android.os.Parcel
import android.os.Parcelable

data class DashboardBlockContainer(
    val isCategoriesPersonalisationAvailable: Boolean,
    val headingBlocks: Map<DashboardBlock.Type, DashboardBlock.Heading>,
    val contentBlocks: Map<DashboardBlock.Type, DashboardBlock>
) : Parcelable {
    /**
     * Builds the starting state: personalisation is on, the heading map comes from
     * defaultHeadingBlocks and the content map holds only loading placeholders.
     */
    constructor() : this(true, defaultHeadingBlocks(), defaultContentBlocks())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as an int (1 or 0), and createFromParcel turns any non-zero value
        // back into true.
        out.writeInt(if (isCategoriesPersonalisationAvailable) 1 else 0)
        out.writeInt(headingBlocks.size)
        // Headings are written in place with no class marker, so the reader has to call
        // Heading.CREATOR directly; the key is stored by enum name and read back with valueOf.
        headingBlocks.forEach {
            out.writeString(it.key.name)
            it.value.writeToParcel(out, flags)
        }
        out.writeInt(contentBlocks.size)
        // Content values use writeParcelable, which also records the concrete class, so each
        // DashboardBlock subtype can be rebuilt through readParcelable.
        contentBlocks.forEach {
            out.writeString(it.key.name)
            out.writeParcelable(it.value, flags)
        }
    }

    class ContainerCreator : Parcelable.Creator<DashboardBlockContainer> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DashboardBlockContainer {
            val isCategoriesPersonalisationAvailable: Boolean = parcel.readInt() != 0
            // The reads must follow the exact order of writeToParcel, because a Parcel has no
            // field names and a shifted read would misinterpret every later value.
            val headingBlocksSize = parcel.readInt()
            val headingBlocks = mutableMapOf<DashboardBlock.Type, DashboardBlock.Heading>()
            for (i in 0 until headingBlocksSize) {
                // valueOf throws if the stored name no longer matches a Type constant, so renaming
                // a constant breaks parcels written before the rename.
                val key = DashboardBlock.Type.valueOf(parcel.readString()!!)
                val value = DashboardBlock.Heading.CREATOR.createFromParcel(parcel)
                headingBlocks[key] = value
            }
            val contentBlocksSize = parcel.readInt()
            // The map allows null values because readParcelable returns a nullable type; the
            // unchecked cast at construction turns it into the non-null map type.
            val contentBlocks = mutableMapOf<DashboardBlock.Type, DashboardBlock?>()
            for (i in 0 until contentBlocksSize) {
                val key = DashboardBlock.Type.valueOf(parcel.readString()!!)
                val value =
                    parcel.readParcelable<DashboardBlock>(DashboardBlockContainer::class.java.classLoader)
                contentBlocks[key] = value
            }
            return DashboardBlockContainer(
                isCategoriesPersonalisationAvailable,
                headingBlocks,
                contentBlocks as Map<DashboardBlock.Type, DashboardBlock>
            )
        }

        override fun newArray(size: Int): Array<DashboardBlockContainer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardBlockContainer> = ContainerCreator()

        private fun defaultHeadingBlocks(): Map<DashboardBlock.Type, DashboardBlock.Heading> {
            // Each Type not in DashboardBlocks.hiddenTypes gets a heading that takes its
            // canShowAll from the type and has true as its third argument.
            return DashboardBlock.Type.values().filter {
                it !in DashboardBlocks.hiddenTypes
            }.associateWith { DashboardBlock.Heading(it, it.canShowAll, true) }
        }

        private fun defaultContentBlocks(): Map<DashboardBlock.Type, DashboardBlock> {
            return mapOf(
                DashboardBlock.Type.RECOMMENDED to DashboardBlock.RecommendedStreamsLoading,
                DashboardBlock.Type.TOP_BUTTONS_BLOCK to DashboardBlock.TopButtonsBlockLoading,
                DashboardBlock.Type.CATEGORIES to DashboardBlock.StreamCategoriesLoading(true),
                DashboardBlock.Type.OFTEN_STREAM to DashboardBlock.OftenStreamsLoading,
                DashboardBlock.Type.RECENT_RELEASES to DashboardBlock.RecentReleasesLoading,
                DashboardBlock.Type.LAMP_STREAM to DashboardBlock.LampStreamsLoading,
                DashboardBlock.Type.LIVE to DashboardBlock.LiveStreamsLoading
            )
        }
    }
}
