/*
 * Holds one bid (an amount, the decision id it targets and the bidder) as both a Moshi JSON model
 * and a Parcelable. writeToParcel writes userBid, decisionId and then the bidder's own fields, and
 * BidCreator reads them back in that same order.
 */
package live.sollevel.models.domain.points

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bid(
    @Json(name = "userBid") val userBid: Long,
    @Json(name = "decisionId") val decisionId: Int,
    @Json(name = "bidder") val bidder: Bidder
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bid?> = BidCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userBid)
        dest.writeInt(decisionId)
        // The bidder is written inline with no null flag, so BidCreator always calls
        // Bidder.CREATOR at this position.
        bidder.writeToParcel(dest, flags)
    }

    class BidCreator : Parcelable.Creator<Bid?> {
        override fun createFromParcel(parcel: Parcel): Bid? {
            return Bid(
                parcel.readLong(),
                parcel.readInt(),
                Bidder.CREATOR.createFromParcel(parcel) as Bidder
            )
        }

        override fun newArray(size: Int): Array<Bid?> {
            return arrayOfNulls(size)
        }
    }

}
