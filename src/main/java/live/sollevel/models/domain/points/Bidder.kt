/*
 * Holds a bidder's id and nick as a Moshi JSON model and a Parcelable. Both strings are written id
 * first, then nick, and BidderCreator reads them back in that order, casting each to a non-null
 * String.
 */
package live.sollevel.models.domain.points

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bidder(
    @Json(name = "id") val id: String,
    @Json(name = "nick") val nick: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bidder?> = BidderCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(nick)
    }

    class BidderCreator : Parcelable.Creator<Bidder?> {
        override fun createFromParcel(parcel: Parcel): Bidder? {
            // Arguments are evaluated left to right, so the first readString fills id and the
            // second fills nick.
            return Bidder(parcel.readString() as String, parcel.readString() as String)
        }

        override fun newArray(size: Int): Array<Bidder?> {
            return arrayOfNulls(size)
        }
    }


}
