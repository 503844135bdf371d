/*
 * Carries one prediction option's figures, the current user's bid and an optional biggest bidder,
 * and flattens them into an Android Parcel. writeToParcel and CREATOR.createFromParcel must visit
 * the fields in the same order and with the same widths, because a Parcel holds no field names.
 * Prediction relies on this to store each Decision inline.
 */
package live.sollevel.models.domain.banners

import android.os.Parcel
import android.os.Parcelable

import live.sollevel.models.domain.user.BaseUser
import kotlinx.parcelize.parcelableCreator

data class Decision(
    val userAmount: Long,
    val order: Int,
    val pointsBank: Long,
    val percentDecisionOnPrediction: Int,
    val name: String,
    val id: Int,
    val isWinner: Boolean,
    val proportion: Float,
    val biggestWinAmount: Long,
    val userBid: Long,
    val previousDecision: Boolean,
    val pointsWinAmount: Long,
    val biggestBidUser: BaseUser?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userAmount)
        parcel.writeInt(order)
        parcel.writeLong(pointsBank)
        parcel.writeInt(percentDecisionOnPrediction)
        parcel.writeString(name)
        parcel.writeInt(id)
        // Booleans go out as an int, 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isWinner) 1 else 0)
        parcel.writeFloat(proportion)
        parcel.writeLong(biggestWinAmount)
        parcel.writeLong(userBid)
        parcel.writeInt(if (previousDecision) 1 else 0)
        parcel.writeLong(pointsWinAmount)
        // A 0 or 1 marker comes before the nullable user so the reader knows whether a BaseUser
        // block follows; for null, only the 0 is written.
        biggestBidUser.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Decision> {
        /**
         * Reads back in exactly the write order, and the non-null assertion on readString throws
         * if the name slot holds no string.
         */
        override fun createFromParcel(parcel: Parcel): Decision {
            return Decision(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcelableCreator<BaseUser>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Decision?> {
            return arrayOfNulls(size)
        }
    }

}
