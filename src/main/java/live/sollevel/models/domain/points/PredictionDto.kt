/*
 * Carries one prediction with its decisions and optional bid, readable from JSON by its Moshi
 * adapter and passable between Android components as a Parcelable. Parcel writing and reading walk
 * the same field order by hand, nesting DecisionDto and Bid through their own parcel methods.
 */
package live.sollevel.models.domain.points

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PredictionDto(
    @JvmField
    @Json(name = "state") val state: String,
    @JvmField
    @Json(name = "id") val id: Long,
    @JvmField
    @Json(name = "duration") val duration: Long,
    @JvmField
    @Json(name = "title") val title: String,
    @JvmField
    @Json(name = "pointsBank") val pointsBank: Long,
    @JvmField
    @Json(name = "decisions") val decisionsList: List<DecisionDto>,
    @JvmField
    @Json(name = "createdAt") val createdAt: Long,
    @Json(name = "bid") val bid: Bid?
) : Parcelable {
    fun getState(): String = state
    fun getId(): Long = id
    fun getDuration(): Long = duration
    fun getTitle(): String = title
    fun getPointsBank(): Long = pointsBank
    fun getDecisionsList(): List<DecisionDto> = decisionsList
    fun getCreatedAt(): Long = createdAt

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly, since a Parcel holds values without
     * names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(state)
        out.writeLong(id)
        out.writeLong(duration)
        out.writeString(title)
        out.writeLong(pointsBank)
        // list is written as its size followed by each element
        out.writeInt(decisionsList.size)
        for (decision in decisionsList) {
            decision.writeToParcel(out, flags)
        }
        out.writeLong(createdAt)
        // 0 marks a missing bid, 1 a present one
        if (bid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bid.writeToParcel(out, flags)
        }
    }

    public companion object CREATOR : Parcelable.Creator<PredictionDto> {
        override fun createFromParcel(parcel: Parcel): PredictionDto {
            val state = parcel.readString()!!
            val id = parcel.readLong()
            val duration = parcel.readLong()
            val title = parcel.readString()!!
            val pointsBank = parcel.readLong()
            val count = parcel.readInt()
            // The list is presized to the count read just before, and each element is read with
            // DecisionDto.CREATOR in the order the elements were written.
            val decisionsList = ArrayList<DecisionDto>(count)
            for (i in 0 until count) {
                decisionsList.add(DecisionDto.CREATOR.createFromParcel(parcel)!!)
            }
            val createdAt = parcel.readLong()
            // Reads the flag written by writeToParcel before any Bid data. Only 0 means no bid;
            // any other value leads to reading a Bid.
            val bid = if (parcel.readInt() == 0) null else Bid.CREATOR.createFromParcel(parcel)
            return PredictionDto(state, id, duration, title, pointsBank, decisionsList, createdAt, bid)
        }

        override fun newArray(size: Int): Array<PredictionDto?> = arrayOfNulls(size)
    }
}
