/*
 * Holds a voter and the points they spent, and travels through a Parcel by writing the nested
 * voter first and then the points as an int.
 */
package live.sollevel.models.data.banners

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *   Top voter model
 *   @property voter Voter model
 *   @property pointsSpent Spent points
 */
@JsonClass(generateAdapter = true)
data class TopVoterDto(

    @Json(name = "voter")
    val voter: PollUserDto,

    @Json(name = "pointsSpent")
    val pointsSpent: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        voter.writeToParcel(dest, flags)
        dest.writeInt(pointsSpent)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TopVoterDto> {
            // Arguments are evaluated in the order written, so the voter is read before the
            // points, matching writeToParcel; swapping them would misread the parcel.
            override fun createFromParcel(parcel: Parcel): TopVoterDto {
                return TopVoterDto(
                    voter = PollUserDto.CREATOR.createFromParcel(parcel),
                    pointsSpent = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TopVoterDto?> = arrayOfNulls(size)
        }
    }
}
