/*
 * Holds one stream entry tied to a slot, parcelable and converted to and from JSON by
 * StreamWithSlotInfoJsonAdapter. It answers the StreamInfo queries straight from its fields,
 * falling back where a field can be absent: viewer count becomes 0, and the preview becomes the
 * slot's display name or an empty string.
 */
package live.sollevel.models.domain.stream

import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import live.sollevel.models.data.stream.StreamCount
import live.sollevel.models.domain.textblock.TextBlock

import streambase.StreamBase
import dalvafen.DalvaFen
import streaminfo.StreamInfo
import streamowner.StreamOwner
import streamslot.StreamSlot

/**
 * Only hostDisplayName and title have defaults, and the JSON adapter tracks whether each was
 * present with a bit in its constructor mask.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class StreamWithSlotInfo(
    val slot: StreamSlot,
    val count: StreamCount?,
    val plannedAt: Long?,
    val category: DalvaFen?,
    val subscriptionLevel: SubscriptionLevelShort?,
    val previewUrl: String,
    val hostDisplayName: String? = null,
    override val id: String,
    val isOnline: Boolean,
    override val title: String = "",
    val titleData: List<TextBlock>,
    val owner: StreamOwner,
    val channelUrl: String,
) : StreamBase(0), StreamInfo, Parcelable {

    /**
     * This type is never hidden, whatever its fields hold.
     */
    override val isHidden: Boolean
        get() = false
    /**
     * A missing count reads as zero viewers, e.g. count = null gives 0L.
     */
    override fun viewerCount(): Long = count?.value ?: 0L
    override fun ownerInfo(): StreamOwner = owner
    override fun slotKey(): String = slot.key
    override fun isLive(): Boolean = isOnline
    override fun categoryName(): String? = category?.name
    override fun channelLink(): String = channelUrl
    override fun titleBlocks(): List<TextBlock> = titleData
    /**
     * True whenever any level is set, whatever its id or name.
     */
    override fun hasSubscription(): Boolean = subscriptionLevel != null

    // Online streams prefer their own preview and fall back to the slot's one.
    override fun previewUrlOrName(): String = if (isOnline) previewUrl.ifEmpty { slot.displayName.orEmpty() } else slot.displayName.orEmpty()
}
