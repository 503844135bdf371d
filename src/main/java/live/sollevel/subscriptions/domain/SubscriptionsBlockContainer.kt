/*
 * Holds one heading block and one content block per BlockType and carries them across a Parcel.
 * The no-argument constructor builds the start state, in which every block is still loading.
 * writeToParcel writes the heading map and then the content map, each as a count followed by pairs
 * of enum name and block. CREATOR reads the two maps back in that same order, so any change to the
 * write order must be made in both places.
 */
package live.sollevel.subscriptions.domain

import android.os.Parcel
import android.os.Parcelable
import blocks.BlockType

data class SubscriptionsBlockContainer(
    @JvmField
    val headingBlocks: Map<BlockType, SubscriptionsBlock.Heading>,
    @JvmField
    val contentBlocks: Map<BlockType, SubscriptionsBlock>
) : Parcelable {
    /**
     * Start state: every type gets a loading heading and a loading placeholder.
     */
    constructor() : this(
        // Инициализируем заголовки для всех типов блоков
        headingBlocks = BlockType.values().associateWith {
            // Each heading starts loading, with its more button off until data arrives.
            SubscriptionsBlock.Heading(
                type = it,
                isLoading = true,
                moreButtonEnabled = false
            )
        },
        contentBlocks = mapOf(
            BlockType.RECOMMENDED to SubscriptionsBlock.RecommendedStreamsLoading,
            BlockType.OFFLINE to SubscriptionsBlock.OfflineBlogsLoading,
            BlockType.LIVE to SubscriptionsBlock.LiveStreamsLoading,
            BlockType.HISTORY to SubscriptionsBlock.HistoryStreamsLoading
        )
    )

    /** The blocks by type, as the loading delegate reads which types the screen holds. */
    val byType: Map<BlockType, SubscriptionsBlock>
        get() = contentBlocks

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so that createFromParcel knows how many name and block pairs to
        // read.
        dest.writeInt(headingBlocks.size)

        for ((blockType, block) in headingBlocks) {
            dest.writeString(blockType.name)
            // A heading is written inline without its class name, so it must be read back directly
            // through Heading.CREATOR.
            block.writeToParcel(dest, flags)
        }

        dest.writeInt(contentBlocks.size)

        for ((blockType, block) in contentBlocks) {
            dest.writeString(blockType.name)
            // writeParcelable also writes the class name, so the reader can rebuild whichever
            // SubscriptionsBlock subtype is stored here.
            dest.writeParcelable(block, flags)
        }
    }

    companion object {
        /** The reducer's constructor call. */
        @JvmStatic
        fun create(
            headingBlocks: Map<BlockType, SubscriptionsBlock.Heading>,
            contentBlocks: Map<BlockType, SubscriptionsBlock>
        ) = SubscriptionsBlockContainer(headingBlocks, contentBlocks)

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionsBlockContainer> =
            object : Parcelable.Creator<SubscriptionsBlockContainer> {
                override fun createFromParcel(source: Parcel): SubscriptionsBlockContainer {
                    val headings = mutableMapOf<BlockType, SubscriptionsBlock.Heading>().apply {
                        // BlockType.valueOf throws IllegalArgumentException if a stored name no
                        // longer matches an enum constant.
                        repeat(source.readInt()) {
                            put(
                                BlockType.valueOf(source.readString()!!),
                                SubscriptionsBlock.Heading.CREATOR.createFromParcel(source)
                            )
                        }
                    }

                    // The cast only changes the static type; the map's entries are not checked.
                    @Suppress("UNCHECKED_CAST")
                    val blocks = mutableMapOf<BlockType, SubscriptionsBlock?>().apply {
                        repeat(source.readInt()) {
                            @Suppress("DEPRECATION")
                            put(
                                BlockType.valueOf(source.readString()!!),
                                source.readParcelable(SubscriptionsBlockContainer::class.java.classLoader)
                            )
                        }
                    } as Map<BlockType, SubscriptionsBlock>

                    return SubscriptionsBlockContainer(headings, blocks)
                }

                override fun newArray(size: Int) = arrayOfNulls<SubscriptionsBlockContainer>(size)
            }
    }
}
