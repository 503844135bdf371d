/*
 * Pairs a Campaign with its CurrentRule, and can be read by Moshi or passed through an Android
 * Parcel. The parcel form has no header: it is the campaign's body followed by the current rule's
 * body. Writing and reading must therefore keep the same order.
 */
package live.sollevel.models.data.boxes

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoxProgress(
    @Json(name = "campaign") val campaign: Campaign,
    @Json(name = "currentRule") val currentRule: CurrentRule
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(receiver = dest) {
        // Campaign goes first and CurrentRule second; CREATOR reads them back in this order.
        campaign.writeToParcel(dest, flags)
        currentRule.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<BoxProgress> {
            override fun createFromParcel(source: Parcel) = with(receiver = source) {
                // Kotlin evaluates the arguments left to right, which matches the write order.
                BoxProgress(Campaign.CREATOR.createFromParcel(source), CurrentRule.CREATOR.createFromParcel(source))
            }
            override fun newArray(size: Int) = arrayOfNulls<BoxProgress>(size)
        }
    }
}
