/*
 * Holds a stream's vid, failover host and player URL list, and can go through Moshi as JSON or be
 * written to a Parcel. writeToParcel and Creator.createFromParcel must use the same order: vid,
 * failoverHost, the list size, then each PlayerUrls entry.
 */
package live.boosty.domain.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import live.sollevel.models.domain.stream.PlayerUrls
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public data class StreamData(
    public val vid: String,
    public val failoverHost: String,
    public val playerUrls: List<PlayerUrls>,
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vid)
        out.writeString(failoverHost)
        // Size first, then each entry written by its own writeToParcel
        out.writeInt(playerUrls.size)
        for (playerUrl in playerUrls) {
            playerUrl.writeToParcel(out, flags)
        }
    }

    public class Creator : Parcelable.Creator<StreamData> {
        override fun createFromParcel(parcel: Parcel): StreamData {
            // The !! relies on writeToParcel having written a non-null vid first. A parcel with
            // any other layout throws here or reads fields out of order.
            val vid = parcel.readString()!!
            val failoverHost = parcel.readString()!!
            val size = parcel.readInt()
            val playerUrls = ArrayList<PlayerUrls>(size)
            var index = 0
            // The loop runs exactly size times, so a size of 0 yields an empty list.
            while (index != size) {
                playerUrls.add(parcelableCreator<PlayerUrls>().createFromParcel(parcel))
                index++
            }
            return StreamData(vid, failoverHost, playerUrls)
        }

        override fun newArray(size: Int): Array<StreamData?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<StreamData> = Creator()
    }

}
