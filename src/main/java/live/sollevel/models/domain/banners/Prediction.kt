/*
 * Holds a prediction's state, title, timing, points bank and its list of decisions, and stores it
 * in an Android Parcel with the write and read sides mirroring one another field by field.
 */
package live.sollevel.models.domain.banners

import android.os.Parcel
import android.os.Parcelable

data class Prediction(
    val state: String,
    val id: Long,
    val duration: Long,
    val title: String,
    val pointsBank: Long,
    val decisionsList: List<Decision>,
    val createdAt: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state)
        parcel.writeLong(id)
        parcel.writeLong(duration)
        parcel.writeString(title)
        parcel.writeLong(pointsBank)
        // Decisions are count-prefixed and nested inline. With two decisions the parcel holds 2,
        // then two full Decision blocks, then createdAt, so the read loop must consume every block
        // before createdAt is read.
        parcel.writeInt(decisionsList.size)
        decisionsList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeLong(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Prediction> {
        override fun createFromParcel(parcel: Parcel): Prediction {
            return Prediction(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                mutableListOf<Decision>().apply {
                    val count = parcel.readInt()
                    repeat(count) {
                        add(Decision.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Prediction?> {
            return arrayOfNulls(size)
        }
    }

}
