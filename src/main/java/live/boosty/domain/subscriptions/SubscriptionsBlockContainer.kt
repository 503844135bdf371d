/*
 * Holds the subscriptions screen state as two maps keyed by section Type, one for headings and one
 * for content blocks, and parcels them by hand. The no-argument constructor gives the starting
 * state. Each map is written as a size followed by key-name and value pairs, and the creator
 * rebuilds both maps as LinkedHashMaps in the written order.
 */
package live.boosty.domain.subscriptions

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionsBlockContainer(
    val headingBlocks: Map<SubscriptionsBlock.Type, SubscriptionsBlock.Heading>,
    val contentBlocks: Map<SubscriptionsBlock.Type, SubscriptionsBlock>,
) : Parcelable {

    // Every section starts with a loading heading and a loading placeholder
    constructor() : this(
        SubscriptionsBlock.Type.values().associateWith { type ->
            SubscriptionsBlock.Heading(type, isLoading = true)
        },
        mapOf(
            SubscriptionsBlock.Type.RECOMMENDED to SubscriptionsBlock.RecommendedStreamsLoading,
            SubscriptionsBlock.Type.OFFLINE to SubscriptionsBlock.OfflineBlogsLoading,
            SubscriptionsBlock.Type.LIVE to SubscriptionsBlock.LiveStreamsLoading,
        ),
    )

    class SubscriptionsBlockContainerCreator : Parcelable.Creator<SubscriptionsBlockContainer> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SubscriptionsBlockContainer {
            // A heading record is the key name followed by the Heading's own fields, so the type
            // appears twice; the default container's first entry is "LIVE", "LIVE", 1.
            val headingBlocksSize = parcel.readInt()
            val headingBlocks =
                LinkedHashMap<SubscriptionsBlock.Type, SubscriptionsBlock.Heading>(headingBlocksSize)
            repeat(headingBlocksSize) {
                headingBlocks.put(
                    SubscriptionsBlock.Type.valueOf(parcel.readString()!!),
                    SubscriptionsBlock.Heading.CREATOR.createFromParcel(parcel),
                )
            }
            val contentBlocksSize = parcel.readInt()
            // readParcelable reads the class name that writeParcelable stored and finds that
            // subclass's CREATOR through this class loader; its result is nullable, so the map is
            // cast unchecked below.
            val contentBlocks = LinkedHashMap<SubscriptionsBlock.Type, SubscriptionsBlock?>(contentBlocksSize)
            repeat(contentBlocksSize) {
                contentBlocks.put(
                    SubscriptionsBlock.Type.valueOf(parcel.readString()!!),
                    parcel.readParcelable(SubscriptionsBlockContainer::class.java.classLoader),
                )
            }
            return SubscriptionsBlockContainer(
                headingBlocks,
                contentBlocks as Map<SubscriptionsBlock.Type, SubscriptionsBlock>,
            )
        }

        override fun newArray(size: Int): Array<SubscriptionsBlockContainer?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(headingBlocks.size)
        headingBlocks.forEach { (key, value) ->
            out.writeString(key.name)
            value.writeToParcel(out, flags)
        }
        out.writeInt(contentBlocks.size)
        contentBlocks.forEach { (key, value) ->
            out.writeString(key.name)
            // Unlike headings, each content block is prefixed with its class name, which lets the
            // reader restore, for example, LiveStreamsLoading versus LiveStreams.
            out.writeParcelable(value, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = SubscriptionsBlockContainerCreator()

    }

}
