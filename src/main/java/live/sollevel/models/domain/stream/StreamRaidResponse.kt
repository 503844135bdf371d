/*
 * Wraps a RaidData as a Moshi-serializable, Parcelable stream response. Its parcel form is nothing
 * but the RaidData's own parcel form, so the writing and reading sides must stay in step with
 * RaidData's writer and CREATOR.
 */
package live.sollevel.models.domain.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import live.sollevel.models.domain.raid.RaidData

@JsonClass(generateAdapter = true)
data class StreamRaidResponse(val data: RaidData) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StreamRaidResponse> = StreamRaidResponseCreator()

        class StreamRaidResponseCreator : Parcelable.Creator<StreamRaidResponse> {
            override fun createFromParcel(source: Parcel): StreamRaidResponse {
                // Reads the RaidData from the same position where writeToParcel put it, with no
                // header or null marker before it.
                return StreamRaidResponse(RaidData.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<StreamRaidResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
