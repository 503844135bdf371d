/*
 * Models a blog entry on the dashboard, with its owner, subscription tier and an optional live
 * stream, and exposes it both as a DashboardBlog and as PlaybackInfo. Stream-derived fields are
 * computed once at construction from the nullable stream. Parcelling writes all fourteen
 * constructor fields in declaration order, and the CREATOR reads them back in that same order, so
 * the two must be changed together.
 */
package live.sollevel.models.domain.dashboard

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.domain.user.BaseUser
import app.playback.PlaybackInfo
import app.subscription.PriceTier
import kotlinx.parcelize.parcelableCreator

data class Blog(
    @JvmField val id: Long,
    @JvmField val blogUrl: String,
    val hasAdultContent: Boolean,
    @JvmField val owner: BaseUser,
    @JvmField val isOwner: Boolean,
    @JvmField val subscriptionKind: PriceTier,
    val hasSubscriptionLevels: Boolean,
    val subscribers: Long,
    @JvmField val stream: Stream?,
    val coverUrlBlog: String,
    val isBlackListedByUser: Boolean,
    val channelCoverType: String,
    val channelCoverImageUrl: String,
    val notifySubscription: Boolean
) : DashboardBlog(), PlaybackInfo {

    /**
     * These are set in the initializer and are not parcelled, so every construction, including a
     * copy or a read from a parcel, recomputes them; with stream null they become "", "", "", 0
     * and false.
     */
    @JvmField val streamTitle = stream?.previewUrl ?: ""
    @JvmField val subsectionTitle = stream?.title ?: ""
    @JvmField val dalvaFenTitle = stream?.categoryTitle ?: ""
    @JvmField val viewersCount = stream?.viewersCount ?: 0L
    @JvmField val hasContentLevels = stream?.subscriptionLevel != null

    /** The search click trackers' names: the owner, and the blog id sent as the event's details. */
    @JvmField val user: BaseUser = owner
    @JvmField val trackingId: Long = id

    /**
     * PlaybackInfo is served from the stream-derived fields: coverUrl is the stream's preview URL,
     * positionMillis is the viewer count and isEnabled is whether the stream has a subscription
     * level.
     */
    override val coverUrl: String
        get() = streamTitle
    override val positionMillis: Long
        get() = viewersCount
    override val isEnabled: Boolean
        get() = hasContentLevels

    fun getStream(): Stream? = stream

    fun getOwner(): BaseUser = owner

    fun getBlogUrl(): String = blogUrl

    /**
     * Uses the data-class copy, so every other field is kept while the derived stream fields are
     * recomputed for the new stream.
     */
    fun copyWithStream(stream: Stream?): Blog = copy(stream = stream)

    companion object CREATOR : Parcelable.Creator<Blog> {
        // Fields are read in the exact order writeToParcel writes them; each boolean arrives as an
        // int where any nonzero value means true, and a null string for a non-null String field
        // throws at the !! check.
        override fun createFromParcel(parcel: Parcel) = Blog(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcelableCreator<BaseUser>().createFromParcel(parcel),
            parcel.readInt() != 0,
            PriceTier.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readLong(),
            if (parcel.readInt() != 0) Stream.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Blog>(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(blogUrl)
        out.writeInt(if (hasAdultContent) 1 else 0)
        // The owner is written inline with no presence flag, matching the unconditional read
        // through parcelableCreator.
        owner.writeToParcel(out, flags)
        out.writeInt(if (isOwner) 1 else 0)
        out.writeString(subscriptionKind.name)
        out.writeInt(if (hasSubscriptionLevels) 1 else 0)
        out.writeLong(subscribers)
        if (stream == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            stream.writeToParcel(out, flags)
        }
        out.writeString(coverUrlBlog)
        out.writeInt(if (isBlackListedByUser) 1 else 0)
        out.writeString(channelCoverType)
        out.writeString(channelCoverImageUrl)
        out.writeInt(if (notifySubscription) 1 else 0)
    }

    override fun describeContents() = 0
}
