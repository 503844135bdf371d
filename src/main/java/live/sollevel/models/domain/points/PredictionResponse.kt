/*
 * Wraps one PredictionDto under the JSON key prediction, and parcels it as exactly that
 * PredictionDto's own parcel data, with no extra header.
 */
package live.sollevel.models.domain.points

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PredictionResponse(
    @Json(name = "prediction") val predictionDto: PredictionDto
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        predictionDto.writeToParcel(parcel, flags)
    }

    public companion object CREATOR : Parcelable.Creator<PredictionResponse> {
        /**
         * Reading delegates straight to PredictionDto.CREATOR, mirroring writeToParcel, so both
         * sides must stay a pure pass-through to remain compatible.
         */
        override fun createFromParcel(parcel: Parcel): PredictionResponse = PredictionResponse(
                predictionDto = PredictionDto.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<PredictionResponse?> = arrayOfNulls(size)
    }
}
