/*
 * Carries one decision entry (its amounts, order, name, id, winner state, proportion, and the
 * optional user bid, previous decision, win amount and biggest bidder) as a Moshi model and a
 * Parcelable. writeToParcel writes the non-null fields first, then each nullable field behind an
 * int flag (0 absent, 1 present). DecisionDtoCreator reads them back in the same sequence.
 */
package live.sollevel.models.domain.points

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.user.BaseUserDto
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class DecisionDto(
    @Json(name = "userAmount") val userAmount: Long,
    @Json(name = "order") val order: Int,
    @Json(name = "pointsBank") val pointsBank: Long,
    @Json(name = "name") val name: String,
    @Json(name = "id") val id: Int,
    @Json(name = "isWinner") val isWinner: Boolean,
    @Json(name = "proportion") val proportion: Float,
    @Json(name = "biggestWinAmount") val biggestWinAmount: Long,
    @Json(name = "userBid") val userBid: Long?,
    @Json(name = "previousDecision") val previousDecision: Boolean?,
    @Json(name = "pointsWinAmount") val pointsWinAmount: Long?,
    @Json(name = "biggestBidUser") val biggestBidUser: BaseUserDto? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecisionDto?> = DecisionDtoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userAmount)
        dest.writeInt(order)
        dest.writeLong(pointsBank)
        dest.writeString(name)
        dest.writeInt(id)
        // isWinner is stored as 1 or 0; the reader takes any non-zero value as true.
        dest.writeInt(if (isWinner) 1 else 0)
        dest.writeFloat(proportion)
        dest.writeLong(biggestWinAmount)
        // Example: userBid = 250 writes 1 then 250, while null writes only 0, so the reader sees
        // the flag and skips the long read.
        if (userBid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userBid)
        }

        if (previousDecision == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nullable Boolean takes two ints, a presence flag and then 1 or 0, so true is
            // written as 1,1 and false as 1,0.
            dest.writeInt(if (previousDecision) 1 else 0)
        }
        if (pointsWinAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(pointsWinAmount)
        }

        if (biggestBidUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The user's own fields follow its flag; the reader uses the parcelize creator for
            // BaseUserDto to read them.
            biggestBidUser.writeToParcel(dest, flags)
        }
    }

    class DecisionDtoCreator : Parcelable.Creator<DecisionDto?> {
        override fun createFromParcel(parcel: Parcel): DecisionDto? {
            // Named arguments are evaluated in the order they are written here, which matches
            // writeToParcel, so each flag is read before its value.
            return DecisionDto(
                userAmount = parcel.readLong(),
                order = parcel.readInt(),
                pointsBank = parcel.readLong(),
                name = parcel.readString() as String,
                id = parcel.readInt(),
                isWinner = parcel.readInt() != 0,
                proportion = parcel.readFloat(),
                biggestWinAmount = parcel.readLong(),
                userBid = (if (parcel.readInt() == 0) null else parcel.readLong()),
                previousDecision = (if (parcel.readInt() == 0) null else parcel.readInt() != 0),
                pointsWinAmount = (if (parcel.readInt() == 0) null else parcel.readLong()),
                biggestBidUser =  if (parcel.readInt() != 0) parcelableCreator<BaseUserDto>().createFromParcel(parcel) as BaseUserDto else null

            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<DecisionDto?> {
            return arrayOfNulls(size)
        }
    }
}
