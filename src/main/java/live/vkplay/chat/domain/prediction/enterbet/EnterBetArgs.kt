/*
 * Carries the bet-entry screen's inputs across a Parcel. writeToParcel writes the points icon URL,
 * points count, blog URL and decision in a fixed order, and createFromParcel reads them back in
 * that same order, handing the decision to its own creator.
 */
package live.vkplay.chat.domain.prediction.enterbet

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.chat.domain.prediction.PredictionStore

data class EnterBetArgs(
    val pointsIconUrl: String,
    val pointsCount: Int,
    val blogUrl: String,
    val decision: PredictionStore.Decision
) : Parcelable {

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnterBetArgs> = object : Parcelable.Creator<EnterBetArgs> {
            // Reads must follow writeToParcel's field order. A missing string fails at the
            // non-null assertion instead of producing a null field.
            override fun createFromParcel(parcel: Parcel): EnterBetArgs = EnterBetArgs(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                PredictionStore.Decision.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<EnterBetArgs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pointsIconUrl)
        out.writeInt(pointsCount)
        out.writeString(blogUrl)
        decision.writeToParcel(out, flags)
    }
}
