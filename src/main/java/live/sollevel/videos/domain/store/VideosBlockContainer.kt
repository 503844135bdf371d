/*
 * Holds a heading block and a content block for each SectionType, and parcels them as two
 * count-prefixed sections. Each entry is preceded by its key's name. Headings go through
 * Heading.writeToParcel and Heading.CREATOR directly, so no class name is stored for them. Content
 * blocks go through writeParcelable and readParcelable, which store the class, so any VideosBlock
 * subtype can be restored. Both maps are rebuilt as LinkedHashMaps in the order they were written.
 */
package live.sollevel.videos.domain.store

import android.os.Parcel
import android.os.Parcelable
import sections.SectionType

public data class VideosBlockContainer(
    public val headingBlocks: Map<SectionType, VideosBlock.Heading>,
    public val contentBlocks: Map<SectionType, VideosBlock>
) : Parcelable {

    /**
     * Sets the starting state. Every SectionType gets a heading that is loading with its more
     * button enabled, but only PLAYLISTS and RECORDS get content, both as BlockLoading.
     */
    public constructor() : this(
        headingBlocks = SectionType
            .entries
            .associateWith { type: SectionType ->
                VideosBlock.Heading(
                    type = type,
                    isLoading = true,
                    moreButtonEnabled = true,
                )
            },
        contentBlocks = mapOf(
            SectionType.PLAYLISTS to VideosBlock.BlockLoading(
                type = SectionType.PLAYLISTS,
            ),
            SectionType.RECORDS to VideosBlock.BlockLoading(
                type = SectionType.RECORDS,
            ),
        )
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(headingBlocks.size)
            for (headingBlockPair in headingBlocks) {
                writeString(headingBlockPair.key.name)
                // Written without a class header, which works only because the reader calls
                // Heading.CREATOR directly.
                headingBlockPair.value.writeToParcel(out = out, flags = flags)
            }
            writeInt(contentBlocks.size)
            for (contentBlockPair in contentBlocks) {
                writeString(contentBlockPair.key.name)
                // writeParcelable records the subtype here, so the reader can tell Playlists,
                // Records, BlockError and the others apart.
                writeParcelable(contentBlockPair.value, flags)
            }
        }
    }

    @Suppress("UNUSED")
    public class VideosBlockContainerCreator : Parcelable.Creator<VideosBlockContainer> {
        override fun createFromParcel(parcel: Parcel): VideosBlockContainer {
            val headingBlocksCount = parcel.readInt()
            val headingBlocks = LinkedHashMap<SectionType, VideosBlock.Heading>(headingBlocksCount).apply {
                repeat(headingBlocksCount) {
                    // The map key comes from this outer name string. The heading's own type field
                    // is read separately and is not checked against the key.
                    val itemType = SectionType.valueOf(parcel.readString()!!)
                    val item = VideosBlock.Heading.CREATOR.createFromParcel(parcel)
                    put(itemType, item)
                }
            }
            val contentBlocksCount = parcel.readInt()
            val contentBlocks = LinkedHashMap<SectionType, VideosBlock>(contentBlocksCount).apply {
                repeat(contentBlocksCount) {
                    val itemType = SectionType.valueOf(parcel.readString()!!)
                    // The stored subtype is resolved through this container's class loader; a null
                    // result fails the !! on the next line.
                    val item = parcel.readParcelable<VideosBlock>(VideosBlockContainer::class.java.classLoader)
                    put(itemType, item!!)
                }
            }
            return VideosBlockContainer(
                headingBlocks = headingBlocks,
                contentBlocks = contentBlocks,
            )
        }

        override fun newArray(size: Int): Array<VideosBlockContainer?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<VideosBlockContainer> = VideosBlockContainerCreator()
    }
}
